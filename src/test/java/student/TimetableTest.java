/*
 * Covers the TimeTable screens: the class timetable built during setup, and exam dates that are
 * added through a calendar picker, listed and deleted. day also supplies fixed dates to
 * AssignmentTest.
 */
package student;

import java.util.Calendar;
import java.util.Date;

import org.junit.Test;

/**
 * TimeTable: Class Timetable and Exam Timetable (add, view, delete).
 */
public class TimetableTest {

    /**
     * Uses the default time zone in force when called, so AssignmentTest gets its dates in the
     * zone it sets.
     */
    static Date day(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // Noon keeps the time far from midnight, so a small zone shift does not change the
        // calendar day.
        c.set(year, month, day, 12, 0, 0);
        return c.getTime();
    }

    @Test
    public void classTimetableShowsMondayWithoutMovingTheList() {
        Phone.firstRun();
        Phone.press("TimeTable");
        Phone.waitFor("Timetable");
        Phone.press("Class Timetable");
        Phone.waitFor("Select the day");
        // Ok with no choice opens the first day, Monday, with Maths in period 1 and Physics in
        // period 2.
        Phone.command("Ok");
        Phone.waitFor("Time Table");
        Phone.assertTexts("1: Maths", "2: Physics");
    }

    private static void addExam(String name, Date date) {
        Phone.press("Add ExamDate");
        Phone.waitFor("Add Exams");
        Phone.type(0, name);
        // Item 4 of Add Exams is the Select choice that opens the calendar titled Examination
        // date.
        Phone.pickDate(4, "Examination date", date);
        Phone.command("Ok");
        Phone.waitFor("Exam Timetable");
    }

    @Test
    public void examDatesAreListedAndTheHighlightedOneIsDeletedWithItsDate() {
        Phone.firstRun();
        Phone.press("TimeTable");
        Phone.waitFor("Timetable");
        Phone.press("Exam Timetable");
        Phone.waitFor("Exam Timetable");
        addExam("Maths", day(2027, Calendar.MARCH, 2));
        addExam("Physics", day(2027, Calendar.MARCH, 5));
        Phone.press("view ExamDate");
        // The list screen has the same title as the menu. waitFor still tells them apart because
        // they are different screens.
        Phone.waitFor("Exam Timetable");
        Phone.assertTexts("Mar 02 2027  -  Maths", "Mar 05 2027  -  Physics");
        Phone.command("Back");
        Phone.waitFor("Exam Timetable");
        Phone.press("Delete ExamDate");
        Phone.waitFor("Delete Exam Date");
        Phone.assertTexts("Maths", "Physics");
        // Nothing is chosen, so Delete removes the first entry, Maths, together with its date.
        Phone.command("Delete");
        Phone.waitFor("Exam Timetable");
        Phone.press("view ExamDate");
        Phone.waitFor("Exam Timetable");
        // Only the Physics exam and its date remain.
        Phone.assertTexts("Mar 05 2027  -  Physics");
    }
}
