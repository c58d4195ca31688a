/*
 * Runs a student organiser on MIDP with LWUIT forms and keeps all of its data in named record
 * stores reached through RecordStoreTemplate. On start it loads a theme and then does one of two
 * things. If no Installed store exists it runs InstallClass setup; once that store exists it
 * builds a main menu of attendance, assignments, timetables, RSS festival and career feeds,
 * settings and about. Each screen is built fresh by a method when its button is pressed, and its
 * commands are kept in fields so that actionPerformed, the shared command listener, can tell them
 * apart by identity and move between forms. Lists show stored arrays back to front, so list
 * position p maps to array index length-1-p, and the selection listeners undo that mapping.
 */
package student;

import com.sun.lwuit.Button;
import com.sun.lwuit.Calendar;
import com.sun.lwuit.CheckBox;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Display;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.TextArea;
import com.sun.lwuit.TextField;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.events.FocusListener;
import com.sun.lwuit.events.SelectionListener;
import com.sun.lwuit.layouts.BoxLayout;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.util.Date;

import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/**
 * Acts as the MIDlet, as the DetailsCompleted listener that InstallClass calls back, and as the
 * command listener for most forms. The forms and commands it builds are held in fields so that
 * later callbacks can show them again or compare them by identity.
 */
public class StudentCompanion extends MIDlet implements DetailsCompleted,ActionListener
{
    /**
     * Used by the install check, by callingWhenFinished and to clear stores before setup; the
     * other methods make their own RecordStoreTemplate for each action.
     */
    RecordStoreTemplate storeTemplate = new RecordStoreTemplate();

    /**
     * Built only in the installed branch of FillingMainMenu. Every Back that leads home shows
     * whatever instance this field holds at that moment, so it must be assigned before any submenu
     * can be opened.
     */
    public Form MainForm;
    private Button Attendance;

    private Form AttendanceForm;
    private Button AddBunk;
    /**
     * Parallel to Subjects: box i is labelled Subjects[i], even though the boxes are added to the
     * form in reverse order.
     */
    private CheckBox[] SubjectCheckBox;
    private Form AddBunkForm;
    private Command AddBunkForm_ok;
    /**
     * Entries of the weekday store picked in AddBunksMethod; the Ok listener reads them again to
     * know which count store each ticked box updates.
     */
    String[] Subjects;
    private Command AddBunkForm_back;
    private Button EditBunk;
    private List SubjectList;
    /**
     * Subject name chosen on the edit bunk list; EditBunk_ok reads and shows its count, and
     * EditBunkDetailsForm_ok rewrites it.
     */
    private String selectedSub;
    private Form EditBunkForm;
    private Command EditBunk_ok;
    private Command EditBunk_back;
    private Form EditBunkDetailsForm;
    /**
     * All subject names from the Subject Names store, kept so that list positions can be mapped
     * back to names.
     */
    private String[] LsubjectsString;
    private String[] ListSubCorrect;
    private Command EditBunkDetailsForm_ok;
    private Command EditBunkDetailsForm_back;
    private TextField EditbunkTextField;
    /**
     * Count text shown when the count editor opened; Ok deletes this exact value before writing
     * the new one.
     */
    private String CurrentBunks;
    private Button SummaryBunk;
    private Form SummaryForm;
    private Button Assignments;
    private Form AssignmentDetailForm;
    private Button AddAssignment;
    private Button EditAssignment;
    private Button ViewAssignment;
    private Form AddAssignmentForm;
    private Label Assignmentsubject;
    private TextField AssignmentsubTF;
    private Label Assignmentdes;
    private TextArea AssignmentdesTA;
    private Command AddAssignmentForm_back;
    private Command AddAssignmentForm_ok;
    private Form ViewAssignmentForm;
    /**
     * List position, not array index, picked on the view or edit assignment list; it is reset to 0
     * each time either list is built.
     */
    private int selectedAssignment = 0;
    private Command ViewAssignmentForm_ok;
    private Command ViewAssignmentForm_back;
    private Form AssignmentDesForm;
    private Command AssignmentDesForm_ok;
    private Command AssignmentDesForm_back;
    private Label AssignmentDate;
    private TextField AssignmentDateTF;
    private Form EditAssignmentForm;
    private Command EditAssignmentForm_ok;
    private Command EditAssignmentForm_back;
    private Form EditAssignmentDesForm;
    private Label Details;
    private TextArea EditAssignmentDetailsTA;
    private Command EditAssignmentDesForm_ok;
    private Command EditAssignmentDesForm_back;
    private TextField EditAssignmentSubTF;
    private TextField EditAssignmentDateTF;
    /**
     * Subject, description and date of the assignment chosen for editing or deletion; the Ok
     * handlers delete these exact values from their three stores.
     */
    private String SubDataTobedeleted;
    private String DetailsDatTobedeleted;
    private String DateTobedeleted;
    private Button DeleteAssignment;
    private Form DeleteAssignmentForm;
    private Command DeleteAssignmentForm_ok;
    private Command DeleteAssignmentForm_back;
    /**
     * Snapshots of the three assignment stores taken when the delete list is built; its selection
     * listener reads them by index.
     */
    private String[] AssignmentSubject;
    private String[] GotDetails;
    private String[] GotDate;
    private Button Timetable;
    private Form TimetableForm;
    private Button ClassTimetable;
    private Button ExamTimetable;
    private Command AttendanceForm_back;
    private Command AttendanceForm_dummy;
    private Command AssignmentDetailForm_dummy;
    private Command AssignmentDetailForm_back;
    private Command SummaryForm_ok;
    private Command SummaryForm_back;
    private Form DaySelectionForm;
    /**
     * Weekday label chosen on the day list; it is also the name of the store that is read for that
     * day's classes.
     */
    private String SelectedDay = null;
    private Command DaySelectionForm_ok;
    private Command DaySelectionForm_back;
    private Form TodayTimetableForm;
    private Command TodayTimetableForm_dummy;
    private Command TodayTimetableForm_back;
    private Command TimetableForm_dummy;
    private Command TimetableForm_back;
    private Form ExamTimetableForm;
    private Button AddExamDate;
    private Button ViewExamDate;
    private Button DeleteExamDate;
    private Form AddExamDateForm;
    private TextField ExamNameTF;
    private TextField ExamDateTF;
    private Command AddExamDateForm_ok;
    private Command AddExamDateForm_back;
    private Command ExamTimetableForm_dummy;
    private Command ExamTimetableForm_back;
    private Form ViewExamDateForm;
    private Command ViewDateForm_dummy;
    private Command ViewDateForm_back;
    private Form DeleteExamDateForm;
    /**
     * Name of the exam chosen for deletion, taken from the snapshot read when the delete form was
     * built.
     */
    private String SelectedExam;
    /**
     * Array index of that exam in the Exam Name snapshot, used to find its date at the same index
     * in the Exam Date array.
     */
    private int SelectedIndex;
    private Command DeleteExamDateForm_ok;
    private Command DeleteExamDateForm_back;
    private Button Festivals;
    /**
     * Set to this in startApp and passed to RssReader.initialize by the feed buttons.
     */
    public MIDlet midlet;
    private Button CareerIntern;
    private Button Settings;
    private Button UserSettings;
    private Button SelfDestruct;
    private Button About;

    /**
     * Display.init has to run before any LWUIT form is created or shown. A theme that cannot be
     * read is only printed, and the app carries on with the default look. MIDP may call startApp
     * again after pauseApp, and each call runs FillingMainMenu again.
     */
    public void startApp()
    {
        //********************Lwuit Based Initialization****************
        Display.init(this);
        try {
            // read the theme from the resource file
            Resources resources = Resources.open("/student/theme.res");
            // Applies the first theme named in the resource file; any failure while opening or
            // applying it falls into the catch below.
            UIManager.getInstance().setThemeProps(resources.getTheme(resources.getThemeResourceNames()[0]));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Assigned before the menu is built, because the feed listeners pass it to RssReader.
        midlet = this;
        FillingMainMenu();
    }

    public void pauseApp()
    {

    }

    public void destroyApp(boolean unconditional)
    {
        
    }

    /**
     * Builds the attendance submenu anew on each visit, so it never holds stale buttons. Its Back
     * is matched in actionPerformed by identity with AttendanceForm_back, and its three buttons
     * lead to the add, edit and summary flows.
     */
    public void AttendanceDetails()
    {
        System.out.println("Entered here");
        AttendanceForm = new Form("Attendance");
        AttendanceForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        AttendanceForm_dummy = new Command(" ");
        AttendanceForm_back = new Command("Back");
        AttendanceForm.addCommand(AttendanceForm_dummy);
        AttendanceForm.addCommand(AttendanceForm_back);
        // Both commands go to the shared listener, but only AttendanceForm_back has a branch
        // there, so the blank command does nothing.
        AttendanceForm.setCommandListener(this);

        AddBunk = new Button("Add Bunk");
        EditBunk = new Button("Edit Bunk");
        SummaryBunk = new Button("Bunk Summary");

        AttendanceForm.addComponent(AddBunk);
        AttendanceForm.addComponent(EditBunk);
        AttendanceForm.addComponent(SummaryBunk);

        AddBunk.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
				AddBunksMethod();
			}
        });

        EditBunk.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
				EditBunksMethod();
			}
        });

        SummaryBunk.addActionListener(new ActionListener() {
	        public void actionPerformed(ActionEvent evt) {
	            SummaryBunksMethod();
			}
        });
        AttendanceForm.show();
    }

    /**
     * Runs in two steps: the user picks a date on a calendar, then ticks the subjects missed that
     * day. Ok on the calendar form builds the tick list from the weekday store for that date. Ok
     * on the tick list adds one to the stored count of each ticked subject and returns to
     * AttendanceForm.
     */
    public void AddBunksMethod()
    {
        Form RegisterDateForm = new Form("Select Date");
        final Calendar c = new Calendar();
        RegisterDateForm.addComponent(c);
        Command RegisterDateForm_ok = new Command("Ok");
        RegisterDateForm.addCommand(RegisterDateForm_ok);
        RegisterDateForm.show();
        // The calendar form's only command is Ok, so any event here moves on to the subject form.
        RegisterDateForm.setCommandListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                AddBunkForm = new Form("Add Bunks");
                AddBunkForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

                Date d = c.getDate();
                // Date.toString() begins with the three-letter English weekday; a prefix of Thu,
                // for example, maps to Thursday below. The full name is the record store that
                // lists that day's periods.
                String Day = d.toString().substring(0, 3);
                String TodayTimetable = null;
                System.out.println(Day);
                if(Day.equalsIgnoreCase("Sun"))
                {
                    TodayTimetable = "Sunday";
                }
                else if(Day.equalsIgnoreCase("Mon"))
                {
                    TodayTimetable = "Monday";
                }
                else if(Day.equalsIgnoreCase("Tue"))
                {
                    TodayTimetable = "Tuesday";
                }
                else if(Day.equalsIgnoreCase("Wed"))
                {
                    TodayTimetable = "Wednesday";
                }
                else if(Day.equalsIgnoreCase("Thu"))
                {
                    TodayTimetable = "Thursday";
                }
                else if(Day.equalsIgnoreCase("Fri"))
                {
                    TodayTimetable = "Friday";
                }
                else if(Day.equalsIgnoreCase("Sat"))
                {
                    TodayTimetable = "Saturday";
                }
                System.out.println(d);

                RecordStoreTemplate Rs = new RecordStoreTemplate();
                // Each entry of the weekday store becomes a checkbox label and also names the
                // store whose count Ok updates.
                Subjects = Rs.getData(TodayTimetable);
                System.out.println("Subject length :" + Subjects.length);
                // Sized from the same array, so index i of the boxes and of Subjects always refer
                // to one subject.
                SubjectCheckBox = new CheckBox[Subjects.length];
                AddBunkForm_ok = new Command("Ok");
                AddBunkForm_back = new Command("Back");

                AddBunkForm.addCommand(AddBunkForm_ok);
                AddBunkForm.addCommand(AddBunkForm_back);
                AddBunkForm.setCommandListener(new ActionListener() {

                        public void actionPerformed(ActionEvent evt) {
                            AttendanceForm.show();
                        }
                });
                // Counts are kept as decimal text in a store named after the subject, and each Ok
                // reads, removes and rewrites that text.
                AddBunkForm.setCommandListener(new ActionListener() {
                    public void actionPerformed(ActionEvent evt) {
                        RecordStoreTemplate rs = new RecordStoreTemplate();
                        // Only Ok counts the ticked subjects; Back just returns.
                        for(int i = 0 ; evt.getCommand() == AddBunkForm_ok && i < Subjects.length ; i++)
                        {
                            if(SubjectCheckBox[i].isSelected())
                            {
                                System.out.println("I value :" + i);
                                System.out.println(Subjects[i]);
                                int bunk = 0;
                                try
                                {
                                    System.out.println("Corrrupt :"+ Integer.parseInt(rs.getData(Subjects[i],"true")));
                                    // If the stored text does not parse, the exception leaves bunk
                                    // at 0 and skips the delete, so the count written below is 1.
                                    bunk = Integer.parseInt(rs.getData(Subjects[i],"true")) ;
                                    // Removes the entry holding the old count before the new one
                                    // is put; a stored 4, for example, is deleted and 5 is put in
                                    // its place.
                                    rs.deleteData(Subjects[i], bunk+"");
                                }
                                catch(NumberFormatException e)
                                {

                                }
                                bunk++;
                                rs.putData(Subjects[i], bunk+"");
                            }
                        }
                        // Returns to AttendanceForm whether Ok or Back was pressed.
                        AttendanceForm.show();
                    }
                });

                // Boxes are added from the last subject down, so the form shows the array in
                // reverse while box i still matches Subjects[i].
                for(int i = Subjects.length - 1 ; i >= 0  ; i--)
                {
                    SubjectCheckBox[i] = new CheckBox(Subjects[i]);
                    AddBunkForm.addComponent(SubjectCheckBox[i]);
                }

                AddBunkForm.show();
            }
        });
    }

    /**
     * Lists all subject names so the user can choose whose count to edit. Ok and Back go to
     * actionPerformed, where EditBunk_ok opens the count editor for selectedSub and EditBunk_back
     * returns to AttendanceForm.
     */
    public void EditBunksMethod()
    {
        RecordStoreTemplate rs = new RecordStoreTemplate();
        SubjectList = new List();
        EditBunkForm = new Form("Edit Bunks");
        LsubjectsString = rs.getData("Subject Names");
        EditBunk_ok = new Command("Ok");
        EditBunk_back = new Command("Back");
        EditBunkForm.addCommand(EditBunk_ok);
        EditBunkForm.addCommand(EditBunk_back);
        EditBunkForm.setCommandListener(this);
        // Adds the names from the last element down, so list position p holds index length-1-p.
        for(int i = LsubjectsString.length - 1 ; i >=0; i--)
        {
            SubjectList.addItem(LsubjectsString[i]);
        }
        // The list starts on position 0, the last array element.
        selectedSub = LsubjectsString[LsubjectsString.length - 1];
        SubjectList.addSelectionListener(new SelectionListener() {

            public void selectionChanged(int oldSelected, int newSelected) {
               // Undoes the reverse fill: with three names, list position 0 is index 2 and
               // position 2 is index 0.
               selectedSub = LsubjectsString[LsubjectsString.length - 1 - newSelected] ;
               System.out.println(selectedSub);
            }
        } );
        EditBunkForm.addComponent(SubjectList);
        EditBunkForm.show();
    }
    
    /**
     * DetailsCompleted callback, once setup has stored every detail. It writes the Installed store
     * and rebuilds the menu, which then takes the installed branch.
     */
    public void callingWhenFinished()
    {
        // Written only when setup is done, so a launch after a setup left partway runs it again.
        storeTemplate.putData("Installed", "true");
        FillingMainMenu();
    }
    
    /**
     * Chooses between the setup flow and the main menu depending on whether an Installed store
     * exists. The installed branch builds MainForm and its button listeners, while the submenus
     * are built only when their buttons are pressed. The other branch wipes every record store and
     * starts InstallClass, whose completion calls callingWhenFinished and so runs this method
     * again.
     */
    private void FillingMainMenu()
    {
        if(storeTemplate.isRecordStoreExist("Installed"))
        {
            // With Splash_shown false, the splash is shown and its Ok opens MainForm. With it true,
            // MainForm is shown at the end of this method. MainForm is assigned below, before the
            // user can press Ok on the splash.
            if(!InstallClass.Splash_shown)
            {
                final Form SplashScreen = new Form("Student Companion");
                final Command SplashScreen_ok = new Command("Ok");
                SplashScreen.addCommand(new Command(""));
                SplashScreen.addCommand(SplashScreen_ok);
                Image img = null;
                try
                {
                    img = Image.createImage("/student/splash.png");
                    // Scales the splash image to the form's preferred size. A missing or
                    // unreadable image is only printed, and the splash then shows with its
                    // commands alone.
                    img = img.scaled(SplashScreen.getPreferredW(), SplashScreen.getPreferredH());
                    SplashScreen.addComponent(new Label(img));
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                SplashScreen.setCommandListener(new ActionListener() {

                    public void actionPerformed(ActionEvent evt) {
                        if(evt.getCommand() == SplashScreen_ok)
                        {
                            // Reads the field when Ok is pressed, so it shows the MainForm built
                            // further down in this same call.
                            MainForm.show();
                        }
                    }
                });
                SplashScreen.show();
            }
            
            // A new MainForm replaces any earlier one on each call, so every Back that reads the
            // field lands on the newest menu.
            MainForm = new Form("Main ");

            MainForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));

            Attendance = new Button("Attendance");
            Assignments = new Button("Assignments");
            Timetable = new Button("TimeTable");
            Festivals = new Button("Festivals");
            CareerIntern = new Button("Career and Iterns");
            Settings = new Button("Settings");
            About = new Button("About");

            MainForm.addComponent(Attendance);
            MainForm.addComponent(Assignments);
            MainForm.addComponent(Timetable);
            MainForm.addComponent(Festivals);
            MainForm.addComponent(CareerIntern);
            MainForm.addComponent(Settings);
            MainForm.addComponent(About);
            
            // Each submenu method builds its form anew, so the counts and lists it shows reflect
            // the stores at the time of the press.
            Attendance.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
					AttendanceDetails();
				}
            });
            
            Assignments.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
					AssignmentDetails();
				}
            });

            Timetable.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent evt) {
					TimetableDetails();
				}
            });

            // The festival form and its two buttons are built again on each press. Both feed
            // buttons hand FestForm to RssReader, and Back on this form leads to MainForm.
            Festivals.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    Button Techfest = new Button("Techfest");
                    Button Culfest = new Button("CultralFest");
                    final Form FestForm = new Form("Festivals");
                    final Command FestForm_back = new Command("Back");
                    final Command FestForm_dummy = new Command(" ");
                    FestForm.addCommand(FestForm_dummy);
                    FestForm.addCommand(FestForm_back);
                    FestForm.setCommandListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                            if(evt.getCommand() == FestForm_back)
                            {
                                MainForm.show();
                            }
                        }
                    });
                    FestForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
                    FestForm.addComponent(Techfest);
                    FestForm.addComponent(Culfest);
                    FestForm.show();
                    Techfest.addActionListener(new ActionListener() {

                        public void actionPerformed(ActionEvent evt) {
                           // Each press makes a new reader, form and list, and passes them to
                           // RssReader.initialize with the feed's title and address.
                           RssReader reader = new RssReader();
                            Form rss_form = new Form("RSS FORM");
                            List rssList = new List();
                            rss_form.addComponent(rssList);
                             reader.initialize("Technical Fest", FestForm , rss_form, rssList, "http://pipes.yahoo.com/pipes/pipe.run?_id=64698638360477c7658aeda39454975b&_render=rss",true,midlet);
                        }
                    });
                    Culfest.addActionListener(new ActionListener() {
                        
                        public void actionPerformed(ActionEvent evt) {
                            // Same steps as the technical feed, with its own title and feed
                            // address.
                            RssReader reader = new RssReader();
                            Form rss_form = new Form("RSS FORM");
                            List rssList = new List();
                            rss_form.addComponent(rssList);
                             reader.initialize("Cultural Fest", FestForm , rss_form, rssList, "http://pipes.yahoo.com/pipes/pipe.run?_id=a0c448959054d04f67a66a23ac871754&_render=rss",true,midlet);
                        }
                    });
                }
            });
            
            CareerIntern.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    // Passes MainForm as the form argument in the place where the festival feeds
                    // pass FestForm.
                    RssReader reader = new RssReader();
                    Form rss_form = new Form("RSS FORM");
                    List rssList = new List();
                    rss_form.addComponent(rssList);
                     reader.initialize("Career and Intern", MainForm , rss_form, rssList, "http://pipes.yahoo.com/pipes/pipe.run?_id=dc06b12939e203eec556dbd8ad0914a1&_render=rss",true,midlet );
                }
            });
            
            About.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                    Form AboutForm = new Form("About");
                    Command AboutForm_dummy = new Command("");
                    final Command AboutForm_back = new Command("Back");
                    TextArea AboutTA = new TextArea();
                    // The area is made read-only, unfocusable and borderless; growing by content
                    // lets it take as many rows as the text needs.
                    AboutTA.setEditable(false);
                    AboutTA.requestFocus();
                    AboutTA.setFocusable(false);
                    AboutTA.getStyle().setBorder(null);
                    AboutTA.setGrowByContent(true);
                    AboutTA.setFocusable(false);
                    AboutTA.getStyle().setBorder(null);
                    AboutTA.setText("Student Companion is developed for Students who struggling like me to "
                            + "keep track of their Attendance , timetable , ExamSchedule , Assignments. I hope this application will help you alot. \n"
                            + "Version : 1.0 \n"
                            + "Developer : J.Doe. \n"
                            + " Contact : jdoe@mail.example");
                    AboutForm.addComponent(AboutTA);
                    AboutForm.addCommand(AboutForm_dummy);
                    AboutForm.addCommand(AboutForm_back);
                    // Only Back has a branch here, and it returns to the MainForm current at the
                    // time of the press.
                    AboutForm.setCommandListener(new ActionListener() {
                        public void actionPerformed(ActionEvent evt) {
                            if(evt.getCommand() == AboutForm_back)
                            {
                                MainForm.show();
                            }
                        }
                    });
                    AboutForm.show();
                }
            });
            Settings.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent evt) {
                   SettingsMenu();
                }
            });
            
            final Command MainForm_Help = new Command("Help");
            
            final Command MainForm_Exit = new Command("Exit");
            
            MainForm.addCommand(MainForm_Help);
            MainForm.addCommand(MainForm_Exit);
            // Exit ends the MIDlet at once through notifyDestroyed. Help builds a read-only help
            // form whose Back returns here.
            MainForm.setCommandListener(new ActionListener() {
                
                public void actionPerformed(ActionEvent evt) {
                    if(evt.getCommand() == MainForm_Exit)
                    {
                        notifyDestroyed();
                    }
                    
                    if(evt.getCommand() == MainForm_Help)
                    {
                        Form HelpForm = new Form("Help");
                        HelpForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
                        TextArea HelpTA = new TextArea("1.Attendance : This portion will help you to keep track of your attendance "
                                + "by adding , deleting and editing your attendance details. \n"
                                + "2.Assignment : As Like Attendance this portion will let you "
                                + "to keep track your assignments. \n"
                                + "3.Timetable : As like Attendance this portion will let you to keep track of your Exam dates. \n"
                                + "4.Festivals : This portion will help to know about the Techfest and Cultural fest happening in the nearby colleges. \n"
                                + "5.Career and Intern : This portion will let you to know about the job posts and interns opportunities available in the companies \n"
                                + "6.Settings : This portion will let u know to delete "
                                + "the previous settings and start the "
                                + "application freshly");
                        HelpTA.setEditable(false);
                        HelpForm.addComponent(HelpTA);
                        final Command Back = new Command("Back");
                        // The blank command added before Back has no branch in the listener below.
                        HelpForm.addCommand(new Command(""));
                        HelpForm.addCommand(Back);
                        HelpForm.setCommandListener(new ActionListener() {

                            public void actionPerformed(ActionEvent evt) {
                                if(evt.getCommand() == Back)
                                {
                                    MainForm.show();
                                }
                            }
                        });
                        HelpForm.show();
                    }
                }
            });
            
            // When the splash was shown above, MainForm waits for the splash's Ok instead of being
            // shown here.
            if(InstallClass.Splash_shown)
                MainForm.show();
        }
        else
        {
            // Stores that a setup left partway wrote go first, so this setup starts from none.
            String[] stores = RecordStore.listRecordStores();
            // RecordStore.listRecordStores returns null when the suite has no stores, and the loop
            // condition guards against that.
            for(int i = 0 ; stores != null && i < stores.length ; i++)
            {
                storeTemplate.DeleteRecordStore(stores[i]);
            }
            // Setup reports back through callingWhenFinished on this object, which marks the
            // install done and runs this method again.
            InstallClass IC = new InstallClass();
            IC.setListener(this);
            IC.getDetails();
        }
    }
    
    /**
     * Shared command listener for the forms registered with setCommandListener(this). Each branch
     * compares the event's command by identity with a field, so it only matches a command from the
     * most recent build of that form, and fields whose forms were never built stay null and match
     * nothing. The checks are separate ifs, but each command object sits in a single field, so one
     * branch runs per event.
     */
    public void actionPerformed(ActionEvent evt)
    {
        if(evt.getCommand() == AttendanceForm_back)
        {
           MainForm.show();
        }
        
        // Opens the count editor for the subject picked in EditBunksMethod; the 123 input mode
        // sets the text field for digit entry.
        if(evt.getCommand() == EditBunk_ok)
        {
            RecordStoreTemplate rs = new RecordStoreTemplate();
            EditBunkDetailsForm = new Form("Edit Bunks");
            EditBunkDetailsForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
            EditBunkDetailsForm.addComponent(new Label(selectedSub));
            EditbunkTextField = new TextField();
            EditbunkTextField.setInputMode("123");
            EditBunkDetailsForm.addComponent(EditbunkTextField);
            // Kept in CurrentBunks so that Ok can delete this exact entry before writing the
            // edited one.
            CurrentBunks = rs.getData(selectedSub,"true");
            EditbunkTextField.setText(CurrentBunks);
            EditBunkDetailsForm_ok = new Command("Ok");
            EditBunkDetailsForm_back = new Command("Back");
            EditBunkDetailsForm.addCommand(EditBunkDetailsForm_ok);
            EditBunkDetailsForm.addCommand(EditBunkDetailsForm_back);
            EditBunkDetailsForm.setCommandListener(this);
            EditBunkDetailsForm.show();
        }

        // Deletes the count shown when the editor opened and puts the field text as the new count;
        // editing 3 to 5, for example, deletes 3 and puts 5. The text is stored without being
        // parsed.
        if(evt.getCommand() == EditBunkDetailsForm_ok)
        {
            RecordStoreTemplate rs = new RecordStoreTemplate();
            rs.deleteData(selectedSub,CurrentBunks);
            rs.putData(selectedSub,EditbunkTextField.getText());
            // Returns to the subject list built earlier, where selectedSub still holds the last
            // pick, so Ok can open the same subject again.
            EditBunkForm.show();
        }

        // All three inputs must be non-empty. AddAssignmentDetails starts each with a single
        // space, so an untouched field still passes this check.
        if(evt.getCommand() == AddAssignmentForm_ok)
        {
            if(AssignmentsubTF.getText().equals("") || AssignmentdesTA.getText().equals("") || AssignmentDateTF.getText().equals(""))
            {
                Dialog.show("Error", "Please Fill up all the TextFields","Ok", null);
            }
            else
            {
                RecordStoreTemplate rs = new RecordStoreTemplate();
                // The three stores are written together so that their entries line up by index;
                // the view, edit and delete flows all read them at one shared index.
                rs.putData("Assignment Subject", AssignmentsubTF.getText());
                rs.putData("Assignment Description", AssignmentdesTA.getText());
                rs.putData("Submission Date", AssignmentDateTF.getText());
                System.out.println("Success");
                AssignmentDetailForm.show();
            }
        }
        if(evt.getCommand() == EditBunk_back)
        {
            AttendanceForm.show();
        }
        if(evt.getCommand() == AddAssignmentForm_back)
        {
            AssignmentDetailForm.show();
        }
        if(evt.getCommand() == EditBunkDetailsForm_back)
        {
            EditBunkForm.show();
        }
        // Finds the picked list position by counting i down to it, then reads index length-1-i,
        // which is the entry the list shows there. With three assignments, for example, position 0
        // reads index 2.
        if(evt.getCommand() == ViewAssignmentForm_ok)
        {
            RecordStoreTemplate rs = new RecordStoreTemplate();
            String[] Assignments = rs.getData("Assignment Subject");
            String[] Description = rs.getData("Assignment Description");
            String[] Date = rs.getData("Submission Date");
            
            for(int i = Assignments.length-1 ; i >= 0 ; i--)
            {
                if( i == selectedAssignment)
                {
                    AssignmentDesForm = new Form("Details");
                    AssignmentDesForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
                    Label Details = new Label(Description[Assignments.length-1-i]);
                    AssignmentDesForm.addComponent(new Label("Detail:"));
                    AssignmentDesForm.addComponent(Details);
                    AssignmentDesForm.addComponent(new Label("Submission Date:"));
                    Label SubDate = new Label(Date[Assignments.length-1-i]);
                    AssignmentDesForm.addComponent(SubDate);
                    AssignmentDesForm_ok = new Command(" ");
                    AssignmentDesForm_back = new Command("Back");
                    // The blank command has no branch; Back returns to the view list.
                    AssignmentDesForm.setCommandListener(this);
                    AssignmentDesForm.addCommand(AssignmentDesForm_ok);
                    AssignmentDesForm.addCommand(AssignmentDesForm_back);
                    AssignmentDesForm.show();
                    break;
                }
            }
        }
        if(evt.getCommand() == ViewAssignmentForm_back)
        {
            AssignmentDetailForm.show();
        }
        if(evt.getCommand() == AssignmentDesForm_back)
        {
            ViewAssignmentForm.show();
        }
        // Uses the same lookup as the view branch, but builds editable fields and remembers the
        // original values so that Ok can delete them.
        if(evt.getCommand() == EditAssignmentForm_ok)
        {
            RecordStoreTemplate rs = new RecordStoreTemplate();
            String[] Assignments = rs.getData("Assignment Subject");
            String[] Description = rs.getData("Assignment Description");
            String[] Date = rs.getData("Submission Date");

            for(int i = Assignments.length-1 ; i >= 0 ; i--)
            {
                if( i == selectedAssignment)
                {
                    EditAssignmentDesForm = new Form("Edit Assignment");
                    EditAssignmentDesForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
                    Label Subject = new Label("Subject");
                    // The original subject, description and date are saved before the fields are
                    // built, because the user may change the fields before Ok.
                    SubDataTobedeleted = Assignments[Assignments.length-1-i];
                    EditAssignmentSubTF = new TextField(Assignments[Assignments.length-1-i]);
                    Label Details = new Label("Details");
                    DetailsDatTobedeleted = Description[Assignments.length-1-i];
                    EditAssignmentDetailsTA = new TextArea(Description[Assignments.length-1-i]);
                    Label SubDate = new Label("Submission Date:");
                    DateTobedeleted = Date[Assignments.length-1-i];
                    EditAssignmentDateTF = new TextField(Date[Assignments.length-1-i]);
                    // Focusing the date field opens a calendar, and its Ok writes the cut date
                    // back into the field and returns to the editor.
                    EditAssignmentDateTF.addFocusListener(new FocusListener() {

                        public void focusGained(Component cmp) {
                            System.out.println("Entered here");
                            Form dateForm = new Form("Submission date");
                            final Calendar c = new Calendar();
                            Command dateForm_ok = new Command("Ok");
                            dateForm.addCommand(dateForm_ok);
                            dateForm.addComponent(c);
                            dateForm.setCommandListener(new ActionListener() {
                                
                                public void actionPerformed(ActionEvent evt) {
                                    String date = c.getDate().toString();
                                    // Cuts "MMM dd" (characters 4 to 9) and the year (the last
                                    // four characters) out of Date.toString(), giving "MMM dd
                                    // yyyy", whatever the length of the zone name.
                                    String date1 = date.substring(4,10) + " " + date.substring(date.length() - 4);
                                   EditAssignmentDateTF.setText(date1);
                                   EditAssignmentDesForm.show();
                                }
                            });
                            dateForm.show();
                        }

                        public void focusLost(Component cmp) {
                           
                        }
                    });
                    EditAssignmentDesForm.addComponent(Subject);
                    EditAssignmentDesForm.addComponent(EditAssignmentSubTF);
                    EditAssignmentDesForm.addComponent(Details);
                    EditAssignmentDesForm.addComponent(EditAssignmentDetailsTA);
                    EditAssignmentDesForm.addComponent(SubDate);
                    EditAssignmentDesForm.addComponent(EditAssignmentDateTF);
                    EditAssignmentDesForm_ok = new Command("Ok");
                    EditAssignmentDesForm_back = new Command("Back");
                    // Ok and Back go to the shared listener; Ok rewrites the stores and both
                    // return to the edit list.
                    EditAssignmentDesForm.setCommandListener(this);
                    EditAssignmentDesForm.addCommand(EditAssignmentDesForm_ok);
                    EditAssignmentDesForm.addCommand(EditAssignmentDesForm_back);
                    EditAssignmentDesForm.show();
                    break;
                }
            }
        }

        // Deletes the original subject, description and date by value, then puts the edited ones.
        // The three deletes run before the puts, so a value left unchanged is removed and written
        // again.
        if(evt.getCommand() == EditAssignmentDesForm_ok)
        {
            RecordStoreTemplate rs = new RecordStoreTemplate();
            rs.deleteData("Assignment Subject", SubDataTobedeleted);
            rs.deleteData("Assignment Description", DetailsDatTobedeleted);
            rs.deleteData("Submission Date", DateTobedeleted);
            rs.putData("Assignment Subject", EditAssignmentSubTF.getText());
            rs.putData("Assignment Description", EditAssignmentDetailsTA.getText());
            rs.putData("Submission Date", EditAssignmentDateTF.getText());
            // Returns to the edit list form built earlier, which still shows the names read when
            // that list was built.
            EditAssignmentForm.show();
        }
        if(evt.getCommand() == EditAssignmentDesForm_back)
        {
            EditAssignmentForm.show();
        }
        if(evt.getCommand() == EditAssignmentForm_back)
        {
            AssignmentDetailForm.show();
        }
        // Deletes the values picked on the delete list, which DeleteAssignmentDetails sets when
        // the list is built and again on each selection change.
        if(evt.getCommand() == DeleteAssignmentForm_ok)
        {
            RecordStoreTemplate rs = new RecordStoreTemplate();
            rs.deleteData("Assignment Subject", SubDataTobedeleted);
            rs.deleteData("Assignment Description", DetailsDatTobedeleted);
            rs.deleteData("Submission Date", DateTobedeleted);
            AssignmentDetailForm.show();
        }
        if(evt.getCommand() == DeleteAssignmentForm_back)
        {
            AssignmentDetailForm.show();
        }
        if(evt.getCommand() == AssignmentDetailForm_back)
        {
            MainForm.show();
        }
        if(evt.getCommand() == SummaryForm_back)
        {
            AttendanceForm.show();
        }
        // Reads the store named by SelectedDay and numbers its entries from 1 while walking the
        // array back to front. With three entries, for example, the labels are 1: classes[2], 2:
        // classes[1] and 3: classes[0].
        if(evt.getCommand() == DaySelectionForm_ok)
        {
            TodayTimetableForm = new Form("Time Table");
            TodayTimetableForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
            RecordStoreTemplate rs = new RecordStoreTemplate();
            String[] classes = rs.getData(SelectedDay);
            int j = 0;
            for(int i = classes.length - 1 ; i >= 0 ; i--)
            {
                TodayTimetableForm.addComponent(new Label((j+1) + ": " + classes[i]));
                j++;
            }
            TodayTimetableForm_dummy = new Command(" ");
            TodayTimetableForm_back = new Command("Back");
            TodayTimetableForm.setCommandListener(this);
            TodayTimetableForm.addCommand(TodayTimetableForm_dummy);
            TodayTimetableForm.addCommand(TodayTimetableForm_back);
            TodayTimetableForm.show();
        }
        if(evt.getCommand() == DaySelectionForm_back)
        {
            TimetableForm.show();
        }
        if(evt.getCommand() == TodayTimetableForm_back)
        {
            DaySelectionForm.show();
        }
        // Name and date go to two stores written together, which ViewExamDate and DeleteExamDate
        // pair by index.
        if(evt.getCommand() == AddExamDateForm_ok)
        {
            RecordStoreTemplate rs = new RecordStoreTemplate();
            rs.putData("Exam Name", ExamNameTF.getText());
            rs.putData("Exam Date", ExamDateTF.getText());
            ExamTimetableForm.show();
        }
        if(evt.getCommand() == AddExamDateForm_back)
        {
            ExamTimetableForm.show();
        }
    }
   /**
    * Shows every subject from the Subject Names store, each followed by the count text read from
    * that subject's store, in reverse of the stored order. Back is handled in actionPerformed and
    * leads to AttendanceForm, while the blank command has no branch.
    */
   public void SummaryBunksMethod()
   {
       RecordStoreTemplate rs = new RecordStoreTemplate();
       SummaryForm = new Form("Bunk Summary");
       SummaryForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
       String[] Subjects = rs.getData("Subject Names");
       SummaryForm_ok = new Command(" ");
       SummaryForm_back = new Command("Back");
       for(int i = Subjects.length - 1 ; i >= 0 ; i--)
       {
           SummaryForm.addComponent(new Label( Subjects[i] + ":"));
           SummaryForm.addComponent(new Label( rs.getData(Subjects[i],"false") + " bunks"));
       }
       SummaryForm.addCommand(SummaryForm_ok);
       SummaryForm.addCommand(SummaryForm_back);
       SummaryForm.setCommandListener(this);
       SummaryForm.show();
   }
   
   /**
    * Builds the assignment submenu with four buttons, each of which builds its own form when
    * pressed; Back goes through actionPerformed to MainForm.
    */
   public void AssignmentDetails()
   {
       AssignmentDetailForm = new Form("Assignments");
       AssignmentDetailForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
       AssignmentDetailForm_dummy = new Command(" ");
       AssignmentDetailForm_back = new Command("Back");

       AssignmentDetailForm.addCommand(AssignmentDetailForm_dummy);
       AssignmentDetailForm.addCommand(AssignmentDetailForm_back);
       AssignmentDetailForm.setCommandListener(this);

       AddAssignment = new Button("Add Assignment");
       EditAssignment = new Button("Edit Assignment");
       ViewAssignment = new Button("View Assignment");
       DeleteAssignment = new Button("Delete Assignment");

       AssignmentDetailForm.addComponent(AddAssignment);
       AssignmentDetailForm.addComponent(EditAssignment);
       AssignmentDetailForm.addComponent(ViewAssignment);
       AssignmentDetailForm.addComponent(DeleteAssignment);
       
       AddAssignment.addActionListener(new ActionListener() {

           public void actionPerformed(ActionEvent evt) {
                AddAssignmentDetails();
            }
       });

       EditAssignment.addActionListener(new ActionListener() {

           public void actionPerformed(ActionEvent evt) {
                EditAssignmentDetails();
            }
       });
       ViewAssignment.addActionListener(new ActionListener() {
           
           public void actionPerformed(ActionEvent evt) {
                ViewAssignmentDetails();
            }
       });
       DeleteAssignment.addActionListener(new ActionListener() {

           public void actionPerformed(ActionEvent evt) {
                DeleteAssignmentDetails();
            }
       });
       AssignmentDetailForm.show();
   }

    /**
     * Builds the add form afresh on each press. Add and Back are handled in actionPerformed, which
     * checks the three fields, stores them and returns to AssignmentDetailForm.
     */
    public void AddAssignmentDetails()
    {
        AddAssignmentForm = new Form("Add Assignment");
        AddAssignmentForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        Assignmentsubject = new Label("Subject");
        AssignmentsubTF = new TextField(" ");
        Assignmentdes = new Label("Description");
        // Five rows by five columns is the area's starting size.
        AssignmentdesTA = new TextArea(5,5);
        AssignmentdesTA.setText(" ");
        AssignmentDate = new Label("Submission Date");
        AssignmentDateTF = new TextField(" ");
        // Focusing the date field swaps in a calendar form, whose Ok fills the field with the cut
        // date and brings this form back.
        AssignmentDateTF.addFocusListener(new FocusListener() {

            public void focusGained(Component cmp) {
                System.out.println("Entered here");
                Form dateForm = new Form("Submission date");
                final Calendar c = new Calendar();
                Command dateForm_ok = new Command("Ok");
                dateForm.addCommand(dateForm_ok);
                dateForm.addComponent(c);
                dateForm.setCommandListener(new ActionListener() {

                    public void actionPerformed(ActionEvent evt) {
                        String date = c.getDate().toString();
                        // Same "MMM dd yyyy" cut as in the edit form.
                        String date1 = date.substring(4,10) + " " + date.substring(date.length() - 4);
                       AssignmentDateTF.setText(date1);
                       AddAssignmentForm.show();
                    }
                });
                dateForm.show();
            }

            public void focusLost(Component cmp) {
               
            }
        });
        AddAssignmentForm_ok = new Command("Add");
        AddAssignmentForm_back = new Command("Back");
        AddAssignmentForm.setCommandListener(this);
        AddAssignmentForm.addComponent(Assignmentsubject);
        AddAssignmentForm.addComponent(AssignmentsubTF);
        AddAssignmentForm.addComponent(Assignmentdes);
        AddAssignmentForm.addComponent(AssignmentdesTA);
        AddAssignmentForm.addComponent(AssignmentDate);
        AddAssignmentForm.addComponent(AssignmentDateTF);
        AddAssignmentForm.addCommand(AddAssignmentForm_ok);
        AddAssignmentForm.addCommand(AddAssignmentForm_back);
        AddAssignmentForm.show();
    }

    
    /**
     * Lists the assignment subjects back to front. View in actionPerformed opens the details for
     * the position held in selectedAssignment.
     */
    public void ViewAssignmentDetails()
    {
        ViewAssignmentForm = new Form("View Assignments");
        ViewAssignmentForm_ok = new Command("View");
        ViewAssignmentForm_back = new Command("Back");
        List AssignmentList = new List();
        // Reset here because a new list's selection starts at 0, so the field and the list agree
        // before any change event.
        selectedAssignment = 0;
        RecordStoreTemplate rs = new RecordStoreTemplate();
        String[] AssignmentSubject = rs.getData("Assignment Subject");
        for(int i = AssignmentSubject.length - 1 ; i >= 0 ; i--)
        {
            AssignmentList.addItem(AssignmentSubject[i]);
        }
        AssignmentList.addSelectionListener(new SelectionListener() {

            public void selectionChanged(int oldSelected, int newSelected) {
               // Stores the list position only; a new list starts at 0.
               selectedAssignment =  newSelected;
            }
        });
        ViewAssignmentForm.addCommand(ViewAssignmentForm_ok);
        ViewAssignmentForm.addCommand(ViewAssignmentForm_back);
        ViewAssignmentForm.setCommandListener(this);
        ViewAssignmentForm.addComponent(AssignmentList);
        ViewAssignmentForm.show();
    }

    /**
     * Builds the same list as the view flow; its Ok opens the edit form for the position held in
     * selectedAssignment.
     */
    public void EditAssignmentDetails()
    {
        EditAssignmentForm = new Form("Edit Assignments");
        EditAssignmentForm_ok = new Command("Ok");
        EditAssignmentForm_back = new Command("Back");
        List AssignmentList = new List();
        selectedAssignment = 0;
        RecordStoreTemplate rs = new RecordStoreTemplate();
        String[] AssignmentSubject = rs.getData("Assignment Subject");
        for(int i = AssignmentSubject.length - 1 ; i >= 0 ; i--)
        {
            AssignmentList.addItem(AssignmentSubject[i]);
        }
        AssignmentList.addSelectionListener(new SelectionListener() {

            public void selectionChanged(int oldSelected, int newSelected) {
               selectedAssignment =  newSelected;
            }
        });
        EditAssignmentForm.addCommand(EditAssignmentForm_ok);
        EditAssignmentForm.addCommand(EditAssignmentForm_back);
        EditAssignmentForm.setCommandListener(this);
        EditAssignmentForm.addComponent(AssignmentList);
        EditAssignmentForm.show();
    }

    /**
     * Snapshots the three assignment stores into fields, lists the subjects back to front and
     * keeps the values at the selected position ready for Delete in actionPerformed.
     */
    public void DeleteAssignmentDetails()
    {
        DeleteAssignmentForm = new Form("Delete Assignments");
        DeleteAssignmentForm_ok = new Command("Delete");
        DeleteAssignmentForm_back = new Command("Back");
        List AssignmentList = new List();
        RecordStoreTemplate rs = new RecordStoreTemplate();
        // The this prefix targets the field, which the selection listener reads later; the view
        // and edit methods use a local of the same name instead.
        this.AssignmentSubject = rs.getData("Assignment Subject");
        GotDetails = rs.getData("Assignment Description");
        GotDate = rs.getData("Submission Date");
        for(int i = AssignmentSubject.length - 1 ; i >= 0 ; i--)
        {
            AssignmentList.addItem(AssignmentSubject[i]);
        }
        SelectionListener DeleteListener = new SelectionListener() {

            public void selectionChanged(int oldSelected, int newSelected) {
                selectedAssignment =  newSelected;
               try
               {
                   // Maps the list position back to the array index. With an empty store the index
                   // is out of range, the exception is printed, and the three fields keep whatever
                   // they held before.
                   SubDataTobedeleted = AssignmentSubject[AssignmentSubject.length - 1 - newSelected] ;
                   DetailsDatTobedeleted = GotDetails[AssignmentSubject.length - 1 - newSelected];
                   DateTobedeleted = GotDate[AssignmentSubject.length - 1 - newSelected];
               }
               catch(ArrayIndexOutOfBoundsException e)
               {
                   e.printStackTrace();
               }
            }
        };
        AssignmentList.addSelectionListener(DeleteListener);
        // The values to delete start as those of list position 0.
        DeleteListener.selectionChanged(0, 0);
        DeleteAssignmentForm.addCommand(DeleteAssignmentForm_ok);
        DeleteAssignmentForm.addCommand(DeleteAssignmentForm_back);
        DeleteAssignmentForm.setCommandListener(this);
        DeleteAssignmentForm.addComponent(AssignmentList);
        DeleteAssignmentForm.show();
    }
    
    /**
     * Builds the timetable submenu with its own listener, whose Back returns to MainForm; the two
     * buttons open the day picker and the exam submenu.
     */
    public void TimetableDetails()
    {
        TimetableForm = new Form("Timetable");
        TimetableForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        ClassTimetable = new Button("Class Timetable");
        ExamTimetable = new Button("Exam Timetable");
        TimetableForm.addComponent(ClassTimetable);
        TimetableForm.addComponent(ExamTimetable);
        TimetableForm_dummy = new Command(" ");
        TimetableForm_back = new Command("Back");
        TimetableForm.addCommand(TimetableForm_dummy);
        TimetableForm.addCommand(TimetableForm_back);
        TimetableForm.setCommandListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                if(evt.getCommand() == TimetableForm_back)
                {
                    MainForm.show();
                }
            }
        });
        ClassTimetable.addActionListener(new ActionListener() {
            
            public void actionPerformed(ActionEvent evt) {
                ClassTimetable();
            }
        });
        ExamTimetable.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ExamTimetable();
            }
        });
        TimetableForm.show();
    }

    /**
     * Builds the exam submenu of add, view and delete. Its own listener handles Back, and the add
     * and delete flows return to this form.
     */
    public void ExamTimetable()
    {
        ExamTimetableForm = new Form("Exam Timetable");
        ExamTimetableForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        AddExamDate = new Button("Add ExamDate");
        ViewExamDate = new Button("view ExamDate");
        DeleteExamDate = new Button("Delete ExamDate");
        ExamTimetableForm_dummy = new Command("");
        ExamTimetableForm_back = new Command("Back");
        ExamTimetableForm.addCommand(ExamTimetableForm_dummy);
        ExamTimetableForm.addCommand(ExamTimetableForm_back);
        ExamTimetableForm.setCommandListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                if(evt.getCommand() == ExamTimetableForm_back)
                {
                    MainForm.show();
                }
            }
        });
        ExamTimetableForm.addComponent(AddExamDate);
        ExamTimetableForm.addComponent(ViewExamDate);
        ExamTimetableForm.addComponent(DeleteExamDate);

        AddExamDate.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                AddExamsDate();
            }
        });

        ViewExamDate.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                ViewExamDate();
            }
        });

        DeleteExamDate.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
               DeleteExamDate();
            }
        });
        ExamTimetableForm.show();
    }

    /**
     * Builds the exam form. Ok and Back go to actionPerformed, which stores the two fields and
     * returns to ExamTimetableForm.
     */
    public void AddExamsDate()
    {
        AddExamDateForm = new Form("Add Exams");
        AddExamDateForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
        AddExamDateForm.addComponent(new Label("Exam Name :"));
        ExamNameTF = new TextField(" ");
        AddExamDateForm.addComponent(ExamNameTF);
        AddExamDateForm.addComponent(new Label("Exam Date :"));
        ExamDateTF = new TextField(" ");
        AddExamDateForm.addComponent(ExamDateTF);
        // Focusing the date field opens a calendar whose Ok fills the field and brings this form
        // back.
        ExamDateTF.addFocusListener(new FocusListener() {

            public void focusGained(Component cmp) {
                Form dateForm = new Form("Examination date");
                final Calendar c = new Calendar();
                Command dateForm_ok = new Command("Ok");
                dateForm.addCommand(dateForm_ok);
                dateForm.addComponent(c);
                dateForm.setCommandListener(new ActionListener() {

                    public void actionPerformed(ActionEvent evt) {
                        String date = c.getDate().toString();
                        // Same "MMM dd yyyy" cut as for assignment dates.
                        String date1 = date.substring(4,10) + " " + date.substring(date.length() - 4);
                       ExamDateTF.setText(date1);
                       AddExamDateForm.show();
                    }
                });
                dateForm.show();
            }

            public void focusLost(Component cmp) {
               
            }
        });
        AddExamDateForm_ok = new Command("Ok");
        AddExamDateForm_back = new Command("Back");
        AddExamDateForm.setCommandListener(this);
        AddExamDateForm.addCommand(AddExamDateForm_ok);
        AddExamDateForm.addCommand(AddExamDateForm_back);
        AddExamDateForm.show();
    }

     /**
      * Shows the seven weekday names as a list; Ok in actionPerformed opens the classes stored
      * under SelectedDay.
      */
     public void ClassTimetable()
     {
         DaySelectionForm = new Form("Select the day");
         final List DayList = new List();
         DayList.addItem("Monday");
         DayList.addItem("Tuesday");
         DayList.addItem("Wednesday");
         DayList.addItem("Thursday");
         DayList.addItem("Friday");
         DayList.addItem("Saturday");
         DayList.addItem("Sunday");

         DaySelectionForm.addComponent(DayList);
         // Reads the item selected when the list is new, so Ok works even if the selection never
         // changes.
         SelectedDay = DayList.getSelectedItem().toString();
         DayList.addSelectionListener(new SelectionListener() {

             public void selectionChanged(int oldSelected, int newSelected) {
                 // SelectedDay starts as the day selected at start and follows each selection
                 // change. The labels double as the weekday record store names that are read on Ok.
                 SelectedDay = DayList.getSelectedItem().toString();
              }
          });
         DaySelectionForm_ok = new Command("Ok");
         DaySelectionForm_back = new Command("Back");
         DaySelectionForm.addCommand(DaySelectionForm_ok);
         DaySelectionForm.addCommand(DaySelectionForm_back);
         DaySelectionForm.setCommandListener(this);
         DaySelectionForm.show();
     }

     /**
      * Lists each exam as its date followed by its name, pairing the two stores by index and
      * walking them back to front; its own listener handles Back.
      */
     public void ViewExamDate()
     {
         RecordStoreTemplate rs = new RecordStoreTemplate();
         ViewExamDateForm = new Form("Exam Timetable");
         ViewExamDateForm.setLayout(new BoxLayout(BoxLayout.Y_AXIS));
         String[] Exams = rs.getData("Exam Name");
         String[] Dates = rs.getData("Exam Date");
         // The loop is bounded by Dates while Exams is read at the same index, so both stores must
         // hold the same number of entries.
         for(int i = Dates.length - 1 ; i >= 0 ; i--)
         {
           ViewExamDateForm.addComponent(new Label(Dates[i] + "  -  " + Exams[i]));
         }
         ViewDateForm_dummy = new Command("");
         ViewDateForm_back = new Command("Back");
         ViewExamDateForm.addCommand(ViewDateForm_dummy);
         ViewExamDateForm.addCommand(ViewDateForm_back);
         ViewExamDateForm.setCommandListener(new ActionListener() {

             public void actionPerformed(ActionEvent evt) {
                if(evt.getCommand() == ViewDateForm_back)
                {
                    ExamTimetableForm.show();
                }
             }
         });
         ViewExamDateForm.show();
     }

     /**
      * Reads both exam stores once, lists the names back to front, and on Delete removes the
      * chosen name together with its paired date. The listener closes over the snapshot arrays and
      * rs, so the deletion uses the values as they were read when the form was built.
      */
     public void DeleteExamDate()
     {
          final RecordStoreTemplate rs = new RecordStoreTemplate();
         final String[] Exams = rs.getData("Exam Name");
         final String[] Dates = rs.getData("Exam Date");
         DeleteExamDateForm = new Form("Delete Exam Date");
         List ExamList = new List();
         for(int i = Exams.length - 1 ; i >= 0 ; i--)
         {
           ExamList.addItem(Exams[i]);
         }
         DeleteExamDateForm.addComponent(ExamList);
         SelectionListener DeleteListener = new SelectionListener() {

             public void selectionChanged(int oldSelected, int newSelected) {
                 try
                 {
                     SelectedExam = Exams[Exams.length - 1 - newSelected];
                     // With four exams, for example, list position 1 is index 2, which also picks
                     // the date from Dates.
                     SelectedIndex = Exams.length - 1 - newSelected;
                 }
                 catch(ArrayIndexOutOfBoundsException AE)
                 {
                     AE.printStackTrace();
                 }
             }

          };
         ExamList.addSelectionListener(DeleteListener);
         // The exam to delete starts as the one at list position 0.
         DeleteListener.selectionChanged(0, 0);
         DeleteExamDateForm_ok = new Command("Delete");
         DeleteExamDateForm_back = new Command("Back");
         DeleteExamDateForm.addCommand(DeleteExamDateForm_ok);
         DeleteExamDateForm.addCommand(DeleteExamDateForm_back);
         DeleteExamDateForm.setCommandListener(new ActionListener() {

             public void actionPerformed(ActionEvent evt) {
                 if(evt.getCommand() == DeleteExamDateForm_ok)
                 {
                     // The date is looked up in the snapshot by SelectedIndex rather than by name,
                     // which keeps the name and date pair in step.
                     rs.deleteData("Exam Name", SelectedExam);
                     rs.deleteData("Exam Date",Dates[SelectedIndex]);
                  ExamTimetableForm.show();
                 }
                 if(evt.getCommand() == DeleteExamDateForm_back)
                 {
                     ExamTimetableForm.show();
                 }
             }
         });
         DeleteExamDateForm.show();
     }
     
     /**
      * Settings holds a single Self Destruct button, which opens a confirm form. Cancel there
      * returns to SettingsForm, and Back on SettingsForm returns to MainForm.
      */
     public void SettingsMenu()
     {
        final Form SettingsForm = new Form("Settings");
        SelfDestruct = new Button("Self Destruct");
        Command SettingsForm_dummy = new Command("");
        final Command SettingsForm_back = new Command("Back");
        SettingsForm.addCommand(SettingsForm_dummy);
        SettingsForm.addCommand(SettingsForm_back);
        SettingsForm.setCommandListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
                if(evt.getCommand() == SettingsForm_back)
                {
                    MainForm.show();
                }
            }
        });
        SettingsForm.addComponent(SelfDestruct);
        SelfDestruct.addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent evt) {
               Form SelfDestruct = new Form("Self Destruct");
               TextArea SelfDestructTA = new TextArea("Are you surly want to delete all the data and Start application freshly. If so please press \"OK\" or else press \"CANCEL\"");
               SelfDestructTA.setEditable(false);
               SelfDestructTA.getStyle().setBorder(null);
               SelfDestructTA.getStyle().setBgTransparency(0);
               SelfDestructTA.setFocusable(false);
               SelfDestruct.addComponent(SelfDestructTA);
                final Command SelfDestruct_Ok = new Command("Ok");
               final Command SelfDestruct_Cancel = new Command("Cancel");
               SelfDestruct.addCommand(SelfDestruct_Ok);
               SelfDestruct.addCommand(SelfDestruct_Cancel);
               SelfDestruct.setCommandListener(new ActionListener() {

                   public void actionPerformed(ActionEvent evt) {
                       // Deletes each known store by name when it exists, then ends the MIDlet;
                       // the next launch finds no Installed store and runs setup again. Any
                       // exception also ends the MIDlet, leaving whatever stores had not yet been
                       // deleted.
                       if(evt.getCommand() == SelfDestruct_Ok)
                       {
                           try
                           {
                               RecordStoreTemplate rs = new RecordStoreTemplate();
                               if(rs.isRecordStoreExist("Installed"))
                                   rs.DeleteRecordStore("Installed");
                               if(rs.isRecordStoreExist("User Name"))
                                   rs.DeleteRecordStore("User Name");
                               if(rs.isRecordStoreExist("College Name"))
                                   rs.DeleteRecordStore("College Name");
                               if(rs.isRecordStoreExist("Number Of Subjects"))
                                   rs.DeleteRecordStore("Number Of Subjects");
                               if(rs.isRecordStoreExist("Number Of Periods"))
                                   rs.DeleteRecordStore("Number Of Periods");
                               if(rs.isRecordStoreExist("Monday"))
                                   rs.DeleteRecordStore("Monday");
                               if(rs.isRecordStoreExist("Tuesday"))
                                   rs.DeleteRecordStore("Tuesday");
                               if(rs.isRecordStoreExist("Wednesday"))
                                   rs.DeleteRecordStore("Wednesday");
                               if(rs.isRecordStoreExist("Thursday"))
                                   rs.DeleteRecordStore("Thursday");
                               if(rs.isRecordStoreExist("Friday"))
                                   rs.DeleteRecordStore("Friday");
                               if(rs.isRecordStoreExist("Saturday"))
                                   rs.DeleteRecordStore("Saturday");
                               if(rs.isRecordStoreExist("Sunday"))
                                   rs.DeleteRecordStore("Sunday");
                               // Read before its own store is deleted, because its entries name
                               // the subject count stores that are deleted in the loop below.
                               String[] subnames = rs.getData("Subject Names");
                               if(rs.isRecordStoreExist("Subject Names"))
                                   rs.DeleteRecordStore("Subject Names");
                               // One store per subject name, as read from "Subject Names".
                               for(int i = 0 ; i  < subnames.length ; i++)
                               {
                                   if(rs.isRecordStoreExist(subnames[i]))
                                   rs.DeleteRecordStore(subnames[i]);
                               }
                               if(rs.isRecordStoreExist("Assignment Subject"))
                                   rs.DeleteRecordStore("Assignment Subject");
                               if(rs.isRecordStoreExist("Assignment Description"))
                                   rs.DeleteRecordStore("Assignment Description");
                               if(rs.isRecordStoreExist("Submission Date"))
                                   rs.DeleteRecordStore("Submission Date");
                               if(rs.isRecordStoreExist("Exam Date"))
                                   rs.DeleteRecordStore("Exam Date");
                               if(rs.isRecordStoreExist("Exam Name"))
                                   rs.DeleteRecordStore("Exam Name");
                               notifyDestroyed();
                           }
                           catch(Exception e)
                           {
                                notifyDestroyed();
                           }
                       }
                       if(evt.getCommand() == SelfDestruct_Cancel)
                       {
                           SettingsForm.show();
                       }
                   }
               });
               SelfDestruct.show();
            }
        });
        SettingsForm.show();

     }

}
