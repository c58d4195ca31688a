/*
 * Runs a one-time setup wizard of chained LWUIT forms: a splash image, an application description,
 * a details form for name, college and the counts of subjects and daily classes, a form naming
 * each subject, then one timetable form per day from Monday to Sunday. getDetails builds the first
 * two screens, and each later screen is built in actionPerformed when the previous screen's Ok
 * command arrives, so the command fields mark which step fired. Every answer is appended to a
 * RecordStoreTemplate store named after its key, and later steps read the counts back from those
 * stores. After the Sunday form the DetailsCompleted listener is called.
 */
package student;

import com.sun.lwuit.ComboBox;
import com.sun.lwuit.Command;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;

/**
 * InstallClass displays the Screens for Application Description and Details
 * Entry about the User.
 */
public class InstallClass implements ActionListener {

    private Form DescriptionScreen;
    private Command DescriptionScreen_ok;
    private Form DetailsScreen;
    private Label DetailsScreenNameLabel;
    private TextField DetailsScreenNameTextField;
    private TextField DetailsScreenCollegeTextField;
    private Label DetailsScreenCollegeLabel;

    private Label DetailsScreenMinAttendanceLabel;
    private Label DetailsScreenNumOfSubLabel;
    private TextField DetailsScreenNumOfSubTextField;

    private Label DetailsScreenNumOfPeriodsLabel;
    private TextField DetailsScreenNumOfPeriodsTextField;
    private Command DetailsScreen_ok;
    private TextField DetailsScreenMinAttendanceTextField;
    private Form SubjectForm;
    private TextField[] SubjectsName;
    private Command SubjectForm_ok;
    /**
     * Subject count read back from the "Number Of Subjects" store; it sizes SubjectsName and
     * subnames.
     */
    int numofsub;
    private ComboBox[] SubComboBox;
    private Form TimeTableForm;
    int selectedSubject;
    private Command TimeTableForm_ok;
    /**
     * Order of the timetable forms; selectedDay indexes it, and reaching its length of 7 ends the
     * wizard.
     */
    private String[] Days = {"Monday", "Tuesday", "Wednesday", "Thursday",
        "Friday", "Saturday", "Sunday"};
    /**
     * Index of the day whose timetable form is showing, advanced once per timetable Ok, from 0 up
     * to 7.
     */
    private int selectedDay = 0;
    /**
     * Classes per day read back from the "Number Of Periods" store; it sizes SubComboBox and each
     * day's stored array.
     */
    private int numofperiods;
    private Form GradeDetailForm;
    private Form GettingGradeDetailForm;
    private Command GradeDetailsForm_ok;
    private Command GettingGradeDetails_ok;
    private TextField[] Grades;
    private TextField[] Points;
    private TextField numofgrades;
    /**
     * Lets FillingTimetableForm store the subject names on its first call only, although it runs
     * once per day.
     */
    private boolean subjectAlreadyadded = false;
    /**
     * Must be set through setListener before the Sunday form is confirmed, because
     * FillingTimetableForm then calls it directly.
     */
    public DetailsCompleted detailsListener;
    public static String[] subnames;
    public static boolean Splash_shown = false;

    /**
     * setListener() is used to set a listener for the InstallationScreen using
     * Call Back Model. Used for classes which implement the
     * <b>DetailsCompleted</b> Interface.
     *
     * @param listener
     */
    public void setListener(DetailsCompleted listener) {
        detailsListener = listener;
    }

    /**
     * getDetails() shows the Splash Screen and prepares the Application
     * Description Screen.
     */
    public void getDetails() {
        Form SplashScreen = new Form("Student Companion");
        Command SplashScreen_ok = new Command("Ok");

        SplashScreen.addCommand(new Command(""));
        SplashScreen.addCommand(SplashScreen_ok);
        Image img = null;
        try {
            img = Image.createImage("/student/splash.png");
            // Scaled to exactly the form's preferred width and height, with no aspect ratio kept;
            // if loading or scaling throws, the splash form shows without the image.
            img = img.scaled(SplashScreen.getPreferredW(), SplashScreen.getPreferredH());
            Label label = new Label(img);
            SplashScreen.addComponent(label);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SplashScreen.setCommandListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                // DescriptionScreen is read only when Ok is pressed, and by then getDetails has
                // assigned it below.
                if (evt.getCommand() == SplashScreen_ok) {
                    DescriptionScreen.show();
                }
            }
        });
        SplashScreen.show();
        Splash_shown = true;
        DescriptionScreen = new Form("Application Description");
        TextArea DescriptionScreenTextArea = new TextArea();
        DescriptionScreenTextArea.setEditable(false);
        DescriptionScreenTextArea.requestFocus();
        DescriptionScreenTextArea.getStyle().setBgTransparency(0);
        DescriptionScreenTextArea.setGrowByContent(true);
        DescriptionScreenTextArea.getStyle().setBorder(null);
        DescriptionScreenTextArea.setScrollAnimationSpeed(100);
        DescriptionScreenTextArea.setText(
                "Student Companion is developed for Students who"
                + " struggles alot for keep trak of your attendance , timetable , Exam Schedule , etc. "
                + "This Application will Application will help in managing those details. " + "\nDeveloper: "
                + "\nJ.Doe.");
        DescriptionScreen.addComponent(DescriptionScreenTextArea);
        DescriptionScreen_ok = new Command("Accept");
        DescriptionScreen.addCommand(DescriptionScreen_ok);
        DescriptionScreen.setCommandListener(this);
    }

    /**
     * actionPerformed() defines the actions that are to performed based on the
     * Command.
     *
     * @param evt
     */
    public void actionPerformed(ActionEvent evt) {
        // Separate ifs rather than else-ifs; each step compares against its own new Command, so
        // one event matches at most one branch.
        if (evt.getCommand() == DescriptionScreen_ok) {

            DetailsScreen = new Form("Enter Details");
            DetailsScreenNameLabel = new Label("Your Name:");
            DetailsScreenNameTextField = new TextField();
            DetailsScreenCollegeLabel = new Label("College Name:");
            DetailsScreenCollegeTextField = new TextField();
            DetailsScreenNumOfSubLabel = new Label("Num of Subjects");
            DetailsScreenNumOfSubTextField = new TextField();
            DetailsScreenNumOfSubTextField.setInputMode("123");
            DetailsScreenNumOfPeriodsLabel = new Label("Classes/day");
            DetailsScreenNumOfPeriodsTextField = new TextField();
            DetailsScreenNumOfPeriodsTextField.setInputMode("123");
            DetailsScreen_ok = new Command("Ok");
            DetailsScreen.addComponent(DetailsScreenNameLabel);
            DetailsScreen.addComponent(DetailsScreenNameTextField);
            DetailsScreen.addComponent(DetailsScreenCollegeLabel);
            DetailsScreen.addComponent(DetailsScreenCollegeTextField);
            DetailsScreen.addComponent(DetailsScreenNumOfSubLabel);
            DetailsScreen.addComponent(DetailsScreenNumOfSubTextField);
            DetailsScreen.addComponent(DetailsScreenNumOfPeriodsLabel);
            DetailsScreen.addComponent(DetailsScreenNumOfPeriodsTextField);
            DetailsScreen.addCommand(DetailsScreen_ok);
            DetailsScreen.setCommandListener(this);
            DetailsScreen.show();
        }
        if (evt.getCommand() == DetailsScreen_ok) {
            // Any blank field, or a count that is not a whole number of zero or more, keeps the
            // user here with an error dialog: "3" subjects and "5" classes pass, "-1" or "abc"
            // fail.
            if (DetailsScreenNameTextField.getText().equals("") || DetailsScreenCollegeTextField.getText().equals("")
                    || DetailsScreenNumOfSubTextField.getText().equals("")
                    || DetailsScreenNumOfPeriodsTextField.getText().equals("")
                    || !isCount(DetailsScreenNumOfSubTextField.getText())
                    || !isCount(DetailsScreenNumOfPeriodsTextField.getText())) {
                Dialog.show("Error", "Please all the TextField", "Ok", null);
            } else {
                RecordStoreTemplate Rstemplate = new RecordStoreTemplate();
                Rstemplate.putData("User Name", DetailsScreenNameTextField.getText());
                Rstemplate.putData("College Name", DetailsScreenCollegeTextField.getText());
                Rstemplate.putData("Number Of Subjects", DetailsScreenNumOfSubTextField.getText());
                Rstemplate.putData("Number Of Periods", DetailsScreenNumOfPeriodsTextField.getText());
                SubjectForm = new Form("Subject Details");
                // The two-argument getData returns the store's last record, which is the one
                // appended just above; parseInt cannot fail because isCount accepted the same
                // text.
                numofsub = Integer.parseInt(Rstemplate.getData("Number Of Subjects", "true"));
                SubjectsName = new TextField[numofsub];
                // One labelled field per subject; with a count of 0 the form is empty and its Ok
                // goes straight to the timetable.
                for (int i = 0; i < numofsub; i++) {
                    SubjectForm.addComponent(new Label("Subjects " + (i + 1)));
                    SubjectsName[i] = new TextField();
                    SubjectForm.addComponent(SubjectsName[i]);
                }
                SubjectForm_ok = new Command("Ok");
                SubjectForm.addCommand(SubjectForm_ok);
                SubjectForm.setCommandListener(this);
                SubjectForm.show();
            }
        }
        if (evt.getCommand() == SubjectForm_ok) {
            boolean emptyName = false;
            for (int i = 0; i < SubjectsName.length; i++) {
                // Any single blank name, such as the second of three, sets the flag and blocks the
                // step.
                emptyName |= SubjectsName[i].getText().equals("");
            }
            if (!emptyName) {
                FillingTimetableForm();
            } else {
                Dialog.show("Error", "Please fill up all the TextFields", "Ok", null);
            }
        }
        // Stores each period's chosen entry, a subject or "Leisure", as an array in the store
        // named after the day, then advances selectedDay so FillingTimetableForm builds the next
        // day or, after Sunday, calls the listener.
        if (evt.getCommand() == TimeTableForm_ok) {
            RecordStoreTemplate RsTemplate = new RecordStoreTemplate();
            String[] ClassesOnTheDay = new String[numofperiods];
            if (selectedDay < Days.length) {
                for (int i = 0; i < numofperiods; i++) {
                    if (SubComboBox[i].getSelectedItem() != null) {
                        ClassesOnTheDay[i] = (String) SubComboBox[i].getSelectedItem();
                    }
                }
                RsTemplate.putData(Days[selectedDay], ClassesOnTheDay);
                selectedDay++;
                TimeTableForm.show();
                System.out.println("days lenght :" + Days.length);
                System.out.println(selectedDay);
                FillingTimetableForm();
            } 
        }
    }

    /**
     * isCount() tells whether the text is a whole number of zero or more, as the numbers of
     * subjects and of periods that size the setup forms must be.
     *
     * @param text
     * @return
     */
    private static boolean isCount(String text) {
        try {
            // "0" gives true and "-2" false; "" or "2.5" throws NumberFormatException and gives
            // false.
            return Integer.parseInt(text) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Builds the timetable form for Days[selectedDay], or calls
     * detailsListener.callingWhenFinished once selectedDay reaches 7. Subject names are copied
     * from SubjectsName on every call but stored only on the first: one "Subject Names" store
     * holding all of them, and a store per subject seeded with "0". Each period gets a ComboBox
     * offering "Leisure" first and then the subjects in entry order, so subjects Maths and Physics
     * give Leisure, Maths, Physics.
     */
    public void FillingTimetableForm() {
        subnames = new String[numofsub];
        // A new Ok command is made on each call and added to the new form, so the TimeTableForm_ok
        // check in actionPerformed matches the form now showing.
        TimeTableForm_ok = new Command("Ok");
        for (int i = 0; i < numofsub; i++) {
            subnames[i] = SubjectsName[i].getText();
        }
        RecordStoreTemplate RsTemplate = new RecordStoreTemplate();
        if (!subjectAlreadyadded) {
            RsTemplate.putData("Subject Names", subnames);
            for (int i = 0; i < subnames.length; i++) {
                RsTemplate.putData(subnames[i], "0");
            }
            subjectAlreadyadded = true;
        }
        // Read back as the last record of "Number Of Periods", as the subject count is.
        numofperiods = Integer.parseInt(RsTemplate.getData("Number Of Periods", "true"));
        if (selectedDay < Days.length) {
            TimeTableForm = new Form();
            TimeTableForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
            SubComboBox = new ComboBox[numofperiods];
            System.out.println("Called selected day as :" + selectedDay);
            String[] Subjects = new String[subnames.length + 1];
            Subjects[0] = "Leisure";
            for (int i = 1; i < subnames.length + 1; i++) {
                Subjects[i] = subnames[i - 1];
            }
            TimeTableForm.setTitle(Days[selectedDay]);
            for (int j = 0; j < numofperiods; j++) {
                TimeTableForm.addComponent(new Label("Period " + (j + 1)));
                SubComboBox[j] = new ComboBox(Subjects);
                TimeTableForm.addComponent(SubComboBox[j]);
            }
            TimeTableForm.addCommand(TimeTableForm_ok);
            TimeTableForm.setCommandListener(this);
            TimeTableForm.show();
        }
        else
        {
            System.out.println("Entered inside else");
            // Reached when the Sunday form is confirmed and selectedDay becomes 7.
            detailsListener.callingWhenFinished();
        }

    }
}
