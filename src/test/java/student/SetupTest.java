/*
 * Checks first-run setup and what a later start shows. It runs full setup, an incomplete Enter
 * Details form, setup abandoned partway, and a restart with stores kept on disk.
 */
package student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

import org.junit.Test;

/**
 * First run (setup) and a later start.
 */
public class SetupTest {

    @Test
    public void firstRunGoesThroughSetupToTheMainMenu() {
        Phone.firstRun();
        // The main menu has seven buttons, in this order.
        Phone.assertTexts("Attendance", "Assignments", "TimeTable", "Festivals", "Career and Iterns", "Settings", "About");
    }

    @Test
    public void anEmptyFieldOnEnterDetailsGivesAnError() {
        Phone.toEnterDetails();
        Phone.type(0, "Asha");
        // Field 1 is left empty, which is what raises the error.
        Phone.type(2, "2");
        Phone.type(3, "2");
        Phone.command("Ok");
        Phone.waitFor("Error");
        Phone.assertTexts("Please all the TextField");
        // Ok on the alert brings back Enter Details, so the user can fill in the missing field.
        Phone.command("Ok");
        Phone.waitFor("Enter Details");
    }

    @Test
    public void setupLeftPartwayRunsAgainFromNoStoresOnTheNextStart() {
        Phone.clearFileStores();
        Phone.toEnterDetails("--rms", "file");
        Phone.type(0, "Ravi");
        Phone.type(1, "Govt College");
        Phone.type(2, "1");
        Phone.type(3, "1");
        Phone.command("Ok");
        Phone.waitFor("Subject Details");
        Phone.type(0, "Chemistry");
        Phone.command("Ok");
        // Setup stops on Monday, before any timetable day is saved.
        Phone.waitFor("Monday");
        // firstRun expects Application Description after the splash. It only passes if the partial
        // setup did not count as finished.
        Phone.firstRun("--rms", "file");
        Phone.press("Attendance");
        Phone.waitFor("Attendance");
        Phone.press("Bunk Summary");
        Phone.waitFor("Bunk Summary");
        // Only Maths and Physics appear, so the Chemistry entered in the abandoned setup was not
        // kept.
        Phone.assertTexts("Maths:", "0 bunks", "Physics:", "0 bunks");
    }

    @Test
    public void aLaterStartShowsTheSplashWhoseOkOpensTheMainMenu() {
        Phone.clearFileStores();
        Phone.firstRun("--rms", "file");
        Phone.start("--rms", "file");
        Phone.waitFor("Student Companion");
        // On a later start, the first item of the splash form is an image.
        assertTrue(((Form) Phone.screen()).get(0) instanceof ImageItem);
        Phone.command("Ok");
        Phone.waitFor("Main ");
        // Seven texts, one per main menu button.
        assertEquals(7, Phone.texts().size());
    }
}
