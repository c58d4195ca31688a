/*
 * Downloads an RSS feed over HTTP on a background thread, parses its items with kXML into an Rss
 * holder and a caller-supplied LWUIT List, and lets the user view an item's description as HTML or
 * hand its link to the platform. A caller passes the forms, list, URL and a flag through
 * initialize, which shows a loading form and starts a worker unless an earlier parse has finished.
 * When thread_flag is set, run calls parseRssFeed, and parseRssFeedXml fills rss, adds titles to
 * the list, sets finish and shows the feed form. Command handling then reads selected_feed, which
 * the list's selection listener keeps current.
 */
package student;

import com.sun.lwuit.Command;
import com.sun.lwuit.Dialog;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.events.SelectionListener;
import com.sun.lwuit.html.HTMLComponent;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.midlet.MIDlet;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Applications works in a separate thread to perform downloading of xml files.
 * Application takes care of displaying the contents of the xml file.
 */
public class RssReader implements Runnable, ActionListener {

    /**
     * Shows the form which shows the contents of the Rss Feeds or Xml files.
     */
    Form rssForm;
    Form detailsForm;
    Thread rssThread;
    List rssList;
    Command ok_rss;
    Command back_rss;
    /**
     * When true, the worker parses on its next pass; run clears it after one attempt, whether it
     * succeeded or failed.
     */
    boolean thread_flag;
    /**
     * Set by setFinish after a full parse; once true, initialize shows the feed form instead of
     * loading again.
     */
    boolean finish = false;
    boolean stat = true;
    String url;
    /**
     * Link of the last item opened with View, returned by get_link.
     */
    String link;
    TickerRenderer renderer;
    HttpConnection hc;
    /**
     * Items are appended in parse order at index feed_count, and selected_feed indexes the same
     * arrays.
     */
    Rss rss = new Rss();
    int selected_feed;
    Form backform;
    MIDlet midlet;

    /**
     * The thread made here is not started; initialize replaces it with a new started thread when
     * it is not alive.
     */
    RssReader() {
        rssThread = new Thread(this);
        renderer = new TickerRenderer();
        ok_rss = new Command("Ok");
        back_rss = new Command("Back");
    }

    /**
     * Initialises the variable's for the Application that are to be given by
     * the Application that has called for the RssReader.
     *
     * @param Title
     * @param backform
     * @param rssForm
     * @param rssList
     * @param URL
     * @param thread_flag
     * @param midlet
     */
    public void initialize(String Title, Form backform, Form rssForm, List rssList, String URL, boolean thread_flag,
            MIDlet midlet) {
        this.backform = backform;
        this.rssForm = rssForm;
        Form LoadingForm = new Form("Loading...");
        LoadingForm.addComponent(new Label("Please wait.."));
        // The loading form stays on screen until parseRssFeedXml shows rssForm or an error dialog
        // appears.
        LoadingForm.show();
        rssForm.setTitle(Title);
        System.out.println("\n Reached this place");
        this.rssList = rssList;
        url = URL;
        this.thread_flag = thread_flag;
        this.midlet = midlet;
        if (!finish) {
            // A thread starts only once: after an earlier load has ended, a new thread loads
            // again, and a load still running goes on.
            if (!rssThread.isAlive()) {
                rssThread = new Thread(this);
                rssThread.start();
            }
        } else {
            // With finish set, the items are already in rss and the list, so no new download is
            // made.
            rssForm.show();
        }
        setRenderer();
        rssForm.addCommand(ok_rss);
        rssForm.addCommand(back_rss);
        rssForm.setCommandListener(this);
    }

    /**
     * Defines the way in which the list is rendered. setFixedSelection() to
     * make the necessary animations to happen in the list.
     */
    public void setRenderer() {
        rssList.setListCellRenderer(new TickerRenderer());
        // FIXED_NONE_CYCLIC lets the selection move freely and wrap from the last item to the
        // first.
        rssList.setFixedSelection(List.FIXED_NONE_CYCLIC);
        rssList.addSelectionListener(new SelectionListener() {

            public void selectionChanged(int oldSelection, int newSelection) {
                // actionPerformed uses this index into the rss arrays, which lines up with list
                // positions only when the list started empty.
                selected_feed = newSelection;
            }
        });
    }

    /**
     * finish is used to check if the rss xml is downloaded and parsed
     * successfully.
     */
    public void setFinish() {
        finish = true;
    }

    public Rss get_Rss() {
        return rss;
    }

    public void set_flag(int flag) {
        // 0 clears the flag; any other value, such as 1 or -1, sets it.
        if (flag == 0) {
            thread_flag = false;
        } else {
            thread_flag = true;
        }
    }

    /**
     * Known failures become dialogs: no connection shows a connection message, a parse error
     * re-shows the feed form, and others show their message. The thread then interrupts itself, so
     * the sleep below throws InterruptedException and run returns; each started thread thus makes
     * one pass, and initialize starts another when needed.
     */
    public void run() {
        System.out.println("Entered run");
        while (true) {
            try {
                if (thread_flag) {
                    try {
                        parseRssFeed();

                    } catch (ConnectionNotFoundException e) {
                        System.out.println("Error: " + e.getMessage());
                        Dialog.show("Error", "Unable to load the contents of the page."
                                + "Please check your internet connection and try again.", "Ok", null);
                    } catch (XmlPullParserException xe) {
                        System.out.println("An error has occured.");
                        rssForm.show();
                        rssForm.repaint();
                    } catch (InterruptedException ie) {
                    } catch (Exception e) {
                        Dialog.show("Exception", "" + e.getMessage(), "ok", null);
                    }
                    thread_flag = false;
                }

                rssThread.interrupt();
                long lngStart = System.currentTimeMillis();
                long lngTimeTaken = System.currentTimeMillis() - lngStart;
                if (lngTimeTaken < 100L) {
                    Thread.sleep(75L - lngTimeTaken);
                }
            } catch (InterruptedException e) {
                return;
            }
            System.out.println("Completed");
        }
    }

    /**
     * Opens the URL read-only as an HTTP GET and passes the response stream to parseRssFeedXml; a
     * parse error is shown as a dialog and not rethrown, while other exceptions go on to run. The
     * finally block closes the connection and the stream, each only if it was opened.
     */
    public synchronized void parseRssFeed() throws IOException, InterruptedException, Exception {
        System.out.println("Reached parseRssFeed");

        HttpConnection hc = null;
        DataInputStream dis = null;
        String response = "";

        try {
            hc = (HttpConnection) Connector.open(url,
                    Connector.READ);
            hc.setRequestMethod(HttpConnection.GET);
            hc.setRequestProperty("User-Agent", "Profile/MIDP-2.0 Configuration/CLDC-1.1");
            hc.setRequestProperty("Content-Length", "0");
            hc.setRequestProperty("Connection", "close");

            // Read response
            dis = new DataInputStream(hc.openInputStream());
            parseRssFeedXml(dis);
        } catch (XmlPullParserException e) {
            Dialog.show("Error", "Please check your internet connection and try again.", "Ok", null);
            return;
        } finally {
            // Clean up
            if (hc != null) {
                hc.close();
            }
            if (dis != null) {
                dis.close();
            }
        }
    }

    /**
     * Items must be <item> elements whose children hold only text; title, description and link are
     * kept, other children are read and ignored, and a child with nested elements makes nextText
     * throw XmlPullParserException.
     */
    public synchronized void parseRssFeedXml(InputStream is) throws IOException, XmlPullParserException, Exception {
        KXmlParser parser = new KXmlParser();
        parser.setInput(is, "utf-8");
        System.gc();
        String title = null;
        String description = null;
        String link = null;

        System.out.println("Reached the inner function");
        // Step into the rss feed
        parser.nextTag();
        parser.require(parser.START_TAG, null, null);

        // Step to the first rss item
        while (!"item".equals(parser.getName())) {
            if (parser.next() == parser.END_DOCUMENT) {
                throw new IOException("No items in RSS feed!");
            }
        }

        do {
            // Process rss item
            parser.require(parser.START_TAG, null, null);

            // Reset per item so a missing child is stored as "" rather than the previous item's
            // value.
            title = "";
            description = "";
            link = "";
            while ((parser.nextTag()) != parser.END_TAG) {
                parser.require(parser.START_TAG, null, null);
                String name = parser.getName();
                // nextText leaves the parser on the child's end tag, which the require below
                // checks.
                String text = parser.nextText();
                if (name.equals("title")) {
                    title = text;
                } else if (name.equals("description")) {
                    description = text;
                } else if (name.equals("link")) {
                    link = text;
                }
                parser.require(parser.END_TAG, null, name);
            }

            // Display the rss item
            System.out.println("Title:       " + title);
            System.out.println("Link:        " + link);
            System.out.println("Description: " + description);
            System.out.println("");
            // Grows the three arrays before writing: with the initial 50 slots, the 51st item
            // (feed_count 50, required 51) makes them 100 long.
            ensureFeedCapacity(rss.feed_count + 1);
            rss.title[rss.feed_count] = title;
            rss.description[rss.feed_count] = description;
            rss.link[rss.feed_count] = link;
            rss.feed_count++;
            System.out.println("b4 adding to tempList");
            rssList.addItem(title);
            System.out.println("aft adding Templist");
            // Moves past the item's end tag to the next tag; another item start continues the
            // loop, and anything else, such as the channel's end tag, ends it.
            parser.nextTag();
        } while ("item".equals(parser.getName()));
        System.gc();
        setFinish();
        // Shown from the worker thread, replacing the loading form.
        rssForm.show();
        System.out.println("after parsing");
    }

    /**
     * Keeps title, description and link the same length so one index addresses a whole item.
     */
    private void ensureFeedCapacity(int required) {
        rss.title = enlarge(rss.title, required);
        rss.description = enlarge(rss.description, required);
        rss.link = enlarge(rss.link, required);
    }

    /**
     * Returns the same array when it already fits, otherwise a copy at least twice as long, so
     * lengths go 50, 100, 200.
     */
    private static String[] enlarge(String[] items, int required) {
        if (items.length >= required) {
            return items;
        }
        String[] larger = new String[Math.max(required, items.length * 2)];
        System.arraycopy(items, 0, larger, 0, items.length);
        return larger;
    }

    /**
     * Back returns to the form given to initialize; Ok opens the selected item's description,
     * wrapped in html and body tags, in an HTMLComponent on a new form.
     */
    public void actionPerformed(ActionEvent evt) {
        if (evt.getCommand() == back_rss) {
            backform.show();
        }
        if (evt.getCommand() == ok_rss) {
            Command description_view = new Command("View");
            Command description_back = new Command("Back");
            // selected_feed is read when Ok fires and keeps its initial 0, the first item, until
            // the listener reports a change.
            Form FeedDescription = new Form(rss.title[selected_feed]);
            HttpRequestHandler handle = new HttpRequestHandler();
            HTMLComponent htmlComponent = new HTMLComponent(handle);
            htmlComponent.getStyle().setBgTransparency(0);
            htmlComponent.setBodyText("<html> <body> " + rss.description[selected_feed] + "</body></html>");
            FeedDescription.addComponent(htmlComponent);
            FeedDescription.addCommand(description_view);
            FeedDescription.addCommand(description_back);
            // Back returns to the feed list; View asks the platform to open the item's link, shows
            // a dialog if it cannot connect, and in either case then sets stat and link for
            // get_status and get_link.
            FeedDescription.addCommandListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {
                    if (ae.getCommand() == description_back) {
                        System.gc();
                        rssForm.show();
                    }
                    if (ae.getCommand() == description_view) {
                        try {
                            midlet.platformRequest(rss.link[selected_feed]);
                            System.gc();
                        } catch (ConnectionNotFoundException ex) {
                            Dialog.show("Error", "Unable to connect to internet.Please check your connection and try again", "OK", null);
                            ex.printStackTrace();
                        }
                        stat = true;
                        link = rss.link[selected_feed];
                    }
                }
            });
            FeedDescription.show();
            System.gc();
        }
    }

    public void set_status(boolean status) {
        stat = status;
    }

    public boolean get_status() {
        return stat;
    }

    public String get_link() {
        return link;
    }
}
