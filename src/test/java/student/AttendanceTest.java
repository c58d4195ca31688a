/*
 * Checks the bunk counters of the Attendance screens after setup has created Maths and Physics.
 * Bunks are added by date and subject check box, or set directly on Edit Bunks, and Bunk Summary
 * reads the per-subject counts back.
 */
package student;

import java.util.Calendar;

import org.junit.Test;

/**
 * Attendance: Add Bunk, Edit Bunk and Bunk Summary, after setup with Maths and Physics.
 */
public class AttendanceTest {

    @Test
    public void addBunkCountsTheTickedSubjectOnOkAndNothingOnBack() {
        Phone.firstRun();
        Phone.press("Attendance");
        Phone.waitFor("Attendance");
        // The same steps run twice. Back must discard the ticked subject and Ok must count it, so
        // the summary ends at 1 for Maths, not 2.
        for (String command : new String[]{"Back", "Ok"}) {
            Phone.press("Add Bunk");
            Phone.waitFor("Select Date");
            Calendar wednesday = Calendar.getInstance();
            // set with year, month and day keeps the current time of day from getInstance.
            wednesday.set(2026, Calendar.DECEMBER, 16);
            Phone.date(0, wednesday.getTime());
            Phone.command("Ok");
            Phone.waitFor("Add Bunks");
            Phone.assertTexts("Maths", "Physics");
            // Ticks the first check box, Maths.
            Phone.choose(0, 0);
            Phone.command(command);
            Phone.waitFor("Attendance");
        }
        Phone.press("Bunk Summary");
        Phone.waitFor("Bunk Summary");
        Phone.assertTexts("Maths:", "1 bunks", "Physics:", "0 bunks");
    }

    @Test
    public void editBunkSetsTheCountOfTheHighlightedSubject() {
        Phone.firstRun();
        Phone.press("Attendance");
        Phone.waitFor("Attendance");
        Phone.press("Edit Bunk");
        Phone.waitFor("Edit Bunks");
        Phone.assertTexts("Maths", "Physics");
        // Ok with nothing chosen opens position 0, Maths. The edit screen is also titled Edit
        // Bunks, but waitFor accepts it because it is a different screen.
        Phone.command("Ok");
        Phone.waitFor("Edit Bunks");
        Phone.assertTexts("Maths", "0");
        // Replaces the count shown as 0 with 3, so the summary shows Maths at 3 and Physics still
        // at 0.
        Phone.type(0, "3");
        Phone.command("Ok");
        Phone.waitFor("Edit Bunks");
        Phone.command("Back");
        Phone.waitFor("Attendance");
        Phone.press("Bunk Summary");
        Phone.waitFor("Bunk Summary");
        Phone.assertTexts("Maths:", "3 bunks", "Physics:", "0 bunks");
    }
}
