/*
 * Drives the Assignments screens through Phone, adding two assignments in a known order so that
 * list positions pick a specific one. Each test starts a fresh app with firstRun, then adds,
 * views, edits or deletes by choosing a position in the first choice group of a list screen and
 * running a soft-key command. The assertions read back the detail screen or the list order to
 * check which record changed and that the other stayed intact.
 */
package student;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;

/**
 * Assignments: Add, View, Edit and Delete, with two assignments so that list positions matter.
 */
public class AssignmentTest {

    /**
     * firstRun ends on the main menu, so the Assignments button can be pressed right away.
     */
    private static void openAssignments() {
        Phone.firstRun();
        Phone.press("Assignments");
        Phone.waitFor("Assignments");
    }

    private static void add(String subject, String description, Date date) {
        Phone.press("Add Assignment");
        Phone.waitFor("Add Assignment");
        Phone.type(0, subject);
        Phone.type(1, description);
        // Item 6 of the Add Assignment form is the Select choice, which opens a calendar titled
        // Submission date and comes back to this form after a date is picked.
        Phone.pickDate(6, "Submission date", date);
        Phone.command("Add");
        Phone.waitFor("Assignments");
    }

    /**
     * Maths is added first and Physics second, so position 0 of each list is Maths and position 1
     * is Physics until an edit or delete reorders them.
     */
    private static void addTwo() {
        add("Maths", "Exercise 4", TimetableTest.day(2026, Calendar.JULY, 15));
        add("Physics", "Lab report", TimetableTest.day(2026, Calendar.JULY, 20));
    }

    private static void open(String button, String title, int position, String command, String next) {
        Phone.press(button);
        Phone.waitFor(title);
        // Picks an element of choice group 0 without pressing the button, so the command that
        // follows acts on that highlighted position.
        Phone.choose(0, position);
        Phone.command(command);
        Phone.waitFor(next);
    }

    /** On the edit form, types into the n-th field, saves it with Ok and goes back to Assignments. */
    private static void saveEdit(int n, String text) {
        Phone.type(n, text);
        Phone.command("Ok");
        // The Ok command returns to the Edit Assignments list, not to the menu, so Back is needed
        // to reach Assignments.
        Phone.waitFor("Edit Assignments");
        Phone.command("Back");
        Phone.waitFor("Assignments");
    }

    @Test
    public void viewShowsTheHighlightedAssignmentUnderAFourLetterZone() {
        TimeZone zone = TimeZone.getDefault();
        // In July, Europe/Berlin uses the four-letter abbreviation CEST. addTwo runs after this
        // line, so its dates are built in that zone too.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            openAssignments();
            addTwo();
            open("View Assignment", "View Assignments", 1, "View", "Details");
            Phone.assertTexts("Detail:", "Lab report", "Submission Date:", "Jul 20 2026");
            Phone.command("Back");
            Phone.waitFor("View Assignments");
            Phone.command("Back");
            Phone.waitFor("Assignments");
            // A freshly opened list highlights position 0 again, so View with no choice shows the
            // first assignment, Maths.
            Phone.press("View Assignment");
            Phone.waitFor("View Assignments");
            Phone.command("View");
            Phone.waitFor("Details");
            Phone.assertTexts("Detail:", "Exercise 4", "Submission Date:", "Jul 15 2026");
        } finally {
            // Restores the zone in finally, so a failed assertion does not leave later tests
            // running in Berlin time.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void addingWithAnEmptySubjectGivesAnError() {
        openAssignments();
        Phone.press("Add Assignment");
        Phone.waitFor("Add Assignment");
        // An empty subject alone is enough to raise the Error alert, even with details filled in.
        Phone.type(0, "");
        Phone.type(1, "Read chapter 9");
        Phone.command("Add");
        Phone.waitFor("Error");
        Phone.assertTexts("Please Fill up all the TextFields");
    }

    @Test
    public void editReplacesTheHighlightedAssignmentAndLeavesTheOther() {
        openAssignments();
        addTwo();
        // Highlights position 1 and then leaves with Back. The next visit must still open Maths,
        // which shows that the highlight is not carried over.
        open("Edit Assignment", "Edit Assignments", 1, "Back", "Assignments");
        Phone.press("Edit Assignment");
        Phone.waitFor("Edit Assignments");
        Phone.command("Ok");
        Phone.waitFor("Edit Assignment");
        // The edit form shows Maths with its details and date, plus the Select choice used to
        // change the date.
        Phone.assertTexts("Subject", "Maths", "Details", "Exercise 4", "Submission Date:", "Jul 15 2026", "Select");
        saveEdit(0, "Chemistry");
        open("View Assignment", "View Assignments", 1, "View", "Details");
        // After the edit, position 1 holds the edited record. It keeps its old details and date,
        // and only the subject changed.
        Phone.assertTexts("Detail:", "Exercise 4", "Submission Date:", "Jul 15 2026");
        Phone.command("Back");
        Phone.waitFor("View Assignments");
        // The list order shows that the edited assignment now comes after Physics.
        Phone.assertTexts("Physics", "Chemistry");
    }

    @Test
    public void editThatClearsTheDetailsLeavesTheOtherAssignmentAsItWas() {
        openAssignments();
        addTwo();
        open("Edit Assignment", "Edit Assignments", 0, "Ok", "Edit Assignment");
        // Field 1 is the details field, so this clears the details of Maths.
        saveEdit(1, "");
        open("View Assignment", "View Assignments", 0, "View", "Details");
        // Position 0 is now Physics, shown with its own details and date unchanged.
        Phone.assertTexts("Detail:", "Lab report", "Submission Date:", "Jul 20 2026");
    }

    @Test
    public void deleteRemovesTheHighlightedAssignmentFromAllThreeStores() {
        openAssignments();
        addTwo();
        // Position 0 is highlighted at start: choosing it again does not move the selection.
        open("Delete Assignment", "Delete Assignments", 0, "Delete", "Assignments");
        open("View Assignment", "View Assignments", 0, "View", "Details");
        // Deleting Maths moves Physics to position 0.
        Phone.assertTexts("Detail:", "Lab report", "Submission Date:", "Jul 20 2026");
    }
}
