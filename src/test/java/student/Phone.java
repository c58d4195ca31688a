package student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Config;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Works the app in MicroEmulator's headless phone as a user would: soft-key commands, button
 * items, text typed into fields and choices made on the current screen.
 */
class Phone {

    static final String[] DAYS = {"Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday", "Sunday"};
    private static Displayable before;

    /** Starts the app; the phone's arguments, such as "--rms", "file", come first. */
    static void start(String... phoneArgs) {
        before = null;
        List<String> args = new ArrayList<String>(Arrays.asList(phoneArgs));
        args.add("student.StudentCompanion");
        Headless.main(args.toArray(new String[0]));
    }

    /** Deletes the record stores that the phone keeps on disk ("--rms file"). */
    static void clearFileStores() {
        delete(Config.getConfigPath());
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }

    /** Starts the app on fresh stores and goes through setup with subjects Maths and Physics,
     * two classes a day: period 1 Maths and period 2 Physics on each day. Ends on the main menu. */
    static void firstRun(String... phoneArgs) {
        toEnterDetails(phoneArgs);
        type(0, "Asha");
        type(1, "City College");
        type(2, "2");
        type(3, "2");
        command("Ok");
        waitFor("Subject Details");
        type(0, "Maths");
        type(1, "Physics");
        command("Ok");
        for (String day : DAYS) {
            waitFor(day);
            choose(0, 1);
            choose(1, 2);
            command("Ok");
        }
        waitFor("Main ");
    }

    /** Starts the app where setup has not been done and goes from the splash to Enter Details. */
    static void toEnterDetails(String... phoneArgs) {
        start(phoneArgs);
        waitFor("Student Companion");
        command("Ok");
        waitFor("Application Description");
        command("Accept");
        waitFor("Enter Details");
    }

    static DisplayAccess access() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable screen() {
        return access().getCurrent();
    }

    /** Waits until a screen other than the one the last action started from shows this title. */
    static Displayable waitFor(String title) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Displayable d = MIDletBridge.getMIDletAccess() == null ? null : screen();
            if (d != null && d != before && title.equals(d.getTitle())) {
                before = d;
                return d;
            }
            sleep(20);
        }
        Displayable d = screen();
        fail("expected screen \"" + title + "\", showing \"" + (d == null ? null : d.getTitle()) + "\" " + texts());
        return null;
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    /** Chooses the soft-key command with this label. */
    static void command(String label) {
        Displayable d = screen();
        before = d;
        Vector<?> commands = access().getCurrentUI().getCommandsUI();
        for (Object ui : commands) {
            Command c = ((CommandUI) ui).getCommand();
            if (c.getLabel().equals(label)) {
                access().commandAction(c, d);
                return;
            }
        }
        fail("no command \"" + label + "\" on \"" + d.getTitle() + "\"");
    }

    /** Chooses the n-th item of the current form with the fire key: a button, a date text field. */
    static void select(int n) {
        before = screen();
        ((Form) screen()).get(n).notifyStateChanged();
    }

    /** Presses the button with this text. */
    static void press(String text) {
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            if (form.get(i) instanceof ChoiceGroup && text.equals(((ChoiceGroup) form.get(i)).getString(0))) {
                select(i);
                return;
            }
        }
        fail("no button \"" + text + "\" on \"" + form.getTitle() + "\"");
    }

    private static <T extends Item> T nth(Class<T> type, int n) {
        Form form = (Form) screen();
        for (int i = 0; i < form.size(); i++) {
            if (type.isInstance(form.get(i)) && n-- == 0) {
                return type.cast(form.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " " + n + " on " + form.getTitle());
    }

    /** Types into the n-th text field of the current form. */
    static void type(int n, String text) {
        TextField field = nth(TextField.class, n);
        field.setString(text);
        field.notifyStateChanged();
    }

    /** Chooses an element of the n-th choice group; in a group of check boxes it ticks it. */
    static void choose(int n, int index) {
        ChoiceGroup choice = nth(ChoiceGroup.class, n);
        choice.setSelectedIndex(index, true);
        choice.notifyStateChanged();
    }

    /** Goes to the date text field through its "Select" choice (the n-th item), picks the date on
     * the calendar that opens and comes back to the form. */
    static void pickDate(int n, String calendarTitle, java.util.Date date) {
        String formTitle = screen().getTitle();
        select(n);
        waitFor(calendarTitle);
        date(0, date);
        command("Ok");
        waitFor(formTitle);
    }

    /** Sets the n-th date field of the current form. */
    static void date(int n, java.util.Date date) {
        DateField field = nth(DateField.class, n);
        field.setDate(date);
        field.notifyStateChanged();
    }

    /** What the current screen shows: the text of each item, each element of a choice group. */
    static List<String> texts() {
        List<String> texts = new ArrayList<String>();
        Displayable d = screen();
        if (d instanceof Alert) {
            texts.add(((Alert) d).getString());
        }
        if (d instanceof Form) {
            Form form = (Form) d;
            for (int i = 0; i < form.size(); i++) {
                Item item = form.get(i);
                if (item instanceof StringItem) {
                    texts.add(((StringItem) item).getText());
                } else if (item instanceof TextField) {
                    texts.add(((TextField) item).getString());
                } else if (item instanceof ChoiceGroup) {
                    ChoiceGroup choice = (ChoiceGroup) item;
                    for (int j = 0; j < choice.size(); j++) {
                        texts.add(choice.getString(j));
                    }
                }
            }
        }
        return texts;
    }

    static void assertTexts(String... expected) {
        assertEquals(Arrays.asList(expected), texts());
    }
}
