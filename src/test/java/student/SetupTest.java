package student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

import org.junit.Test;
import org.microemu.app.Config;

/**
 * First run (setup) and a later start.
 */
public class SetupTest {

    @Test
    public void firstRunGoesThroughSetupToTheMainMenu() {
        Phone.firstRun();
        Phone.assertTexts("Attendance", "Assignments", "TimeTable", "Festivals", "Career and Iterns", "Settings", "About");
    }

    @Test
    public void anEmptyFieldOnEnterDetailsGivesAnError() {
        Phone.start();
        Phone.waitFor("Student Companion");
        Phone.command("Ok");
        Phone.waitFor("Application Description");
        Phone.command("Accept");
        Phone.waitFor("Enter Details");
        Phone.type(0, "Asha");
        Phone.type(2, "2");
        Phone.type(3, "2");
        Phone.command("Ok");
        Phone.waitFor("Error");
        Phone.assertTexts("Please all the TextField");
        Phone.command("Ok");
        Phone.waitFor("Enter Details");
    }

    @Test
    public void aLaterStartShowsTheSplashWhoseOkOpensTheMainMenu() {
        File[] suites = Config.getConfigPath().listFiles();
        for (int i = 0; suites != null && i < suites.length; i++) {
            delete(suites[i]);
        }
        Phone.firstRun("--rms", "file");
        Phone.start("--rms", "file");
        Phone.waitFor("Student Companion");
        assertTrue(((Form) Phone.screen()).get(0) instanceof ImageItem);
        Phone.command("Ok");
        Phone.waitFor("Main ");
        assertEquals(7, Phone.texts().size());
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }
}
