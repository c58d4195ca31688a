/*
 * Covers the Settings, About, Help and Exit actions. Self Destruct is checked against record
 * stores kept as files, so the test can count them on disk, restart the app and see setup run
 * again. appRunning tells whether the app is still the current MIDlet after an action that should
 * end it.
 */
package student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.Config;

/**
 * Settings (Self Destruct), About, Help and Exit.
 */
public class SettingsTest {

    /** The record store files that the phone keeps on disk. */
    private static List<String> storeFiles() {
        List<String> names = new ArrayList<String>();
        // Each child of the config path is taken as one suite directory, and only the file names
        // inside it are counted.
        File[] suites = Config.getConfigPath().listFiles();
        for (int i = 0; suites != null && i < suites.length; i++) {
            String[] files = suites[i].list();
            for (int j = 0; files != null && j < files.length; j++) {
                names.add(files[j]);
            }
        }
        return names;
    }

    private static boolean appRunning() {
        // Waits up to about 10 seconds, at 20 ms a step, for the current MIDlet to stop being
        // StudentCompanion, then reports whether it still is.
        for (int i = 0; i < 500 && MIDletBridge.getCurrentMIDlet().getClass().getName().equals("student.StudentCompanion"); i++) {
            Phone.sleep(20);
        }
        return MIDletBridge.getCurrentMIDlet().getClass().getName().equals("student.StudentCompanion");
    }

    @Test
    public void selfDestructAfterALaterStartDeletesEveryStoreAndSetupRunsAgain() {
        // Removes stores left by earlier runs so the later count starts from this test's data.
        Phone.clearFileStores();
        Phone.firstRun("--rms", "file");
        Phone.press("Assignments");
        Phone.waitFor("Assignments");
        Phone.press("Add Assignment");
        Phone.waitFor("Add Assignment");
        // Only the subject is typed, and the Add command still succeeds.
        Phone.type(0, "Maths");
        Phone.command("Add");
        Phone.waitFor("Assignments");
        Phone.command("Back");
        Phone.waitFor("Main ");
        Phone.press("TimeTable");
        Phone.waitFor("Timetable");
        Phone.press("Exam Timetable");
        Phone.waitFor("Exam Timetable");
        Phone.press("Add ExamDate");
        Phone.waitFor("Add Exams");
        Phone.type(0, "Physics");
        Phone.command("Ok");
        Phone.waitFor("Exam Timetable");
        // The count of 20 is taken after setup plus one assignment and one exam date have been
        // saved.
        assertEquals(20, storeFiles().size());

        // A later start goes from the splash straight to the main menu, which shows that setup is
        // recorded on disk.
        Phone.start("--rms", "file");
        Phone.waitFor("Student Companion");
        Phone.command("Ok");
        Phone.waitFor("Main ");
        Phone.press("Settings");
        Phone.waitFor("Settings");
        Phone.press("Self Destruct");
        Phone.waitFor("Self Destruct");
        Phone.command("Ok");
        assertFalse(appRunning());
        // An empty list means every store file in every suite was deleted.
        assertEquals(new ArrayList<String>(), storeFiles());

        Phone.start("--rms", "file");
        Phone.waitFor("Student Companion");
        Phone.command("Ok");
        // With the stores gone, the splash leads to Application Description, the first step of
        // setup.
        Phone.waitFor("Application Description");
    }

    @Test
    public void aboutHelpAndExit() {
        Phone.firstRun();
        Phone.press("About");
        Phone.waitFor("About");
        assertTrue(Phone.texts().get(0).contains("Version : 1.0"));
        Phone.command("Back");
        Phone.waitFor("Main ");
        Phone.command("Help");
        Phone.waitFor("Help");
        assertTrue(Phone.texts().get(0).startsWith("1.Attendance : "));
        Phone.command("Back");
        Phone.waitFor("Main ");
        Phone.command("Exit");
        // Exit must end the app, just as Self Destruct does.
        assertFalse(appRunning());
    }
}
