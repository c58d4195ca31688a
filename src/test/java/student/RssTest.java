/*
 * Checks the Festivals and Career screens, which load RSS feeds over HTTP. The JVM proxy
 * properties point every HTTP request at a local port. A FeedServer serving files from stubs/pipes
 * either listens on that port or the port is left closed. Links the app asks the phone to open
 * arrive as emulator messages, which a listener collects into opened for the assertions.
 */
package student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.ImageItem;

import org.junit.After;
import org.junit.Test;
import org.microemu.app.ui.Message;
import org.microemu.app.ui.MessageListener;

import pipes.FeedServer;

/**
 * Festivals and Career and Interns, with their feeds served by the feed stand-in through the
 * HTTP proxy setting.
 */
public class RssTest {

    private FeedServer feeds;
    /**
     * Each test gets a new instance, so this list only holds messages from the current test.
     */
    private final List<String> opened = new ArrayList<String>();

    private void serveFeeds(boolean listening) throws IOException {
        // Binding port 0 gets a free port from the system. The socket is closed so the FeedServer
        // can bind the same port.
        ServerSocket socket = new ServerSocket(0);
        int port = socket.getLocalPort();
        socket.close();
        System.setProperty("http.proxyHost", "localhost");
        System.setProperty("http.proxyPort", "" + port);
        // With listening false nothing answers on the proxy port, so feed requests fail with
        // Connection refused.
        if (listening) {
            feeds = new FeedServer(new File("stubs/pipes"));
            feeds.start(port);
        }
        // Every message the emulator shows is recorded, and openedLink returns the first one as
        // the opened link.
        Message.addListener(new MessageListener() {

            public void showMessage(int level, String title, String text, Throwable throwable) {
                opened.add(text);
            }
        });
    }

    @After
    public void stopFeeds() {
        if (feeds != null) {
            feeds.stop();
        }
    }

    /** Waits for the link that the phone was asked to open. */
    private String openedLink() {
        // Polls 500 times at 20 ms each, giving up after about 10 seconds and returning null.
        for (int i = 0; i < 500 && opened.isEmpty(); i++) {
            Phone.sleep(20);
        }
        return opened.isEmpty() ? null : opened.get(0);
    }

    @Test
    public void techfestListsTheFeedAndShowsTheSecondItem() throws IOException {
        serveFeeds(true);
        Phone.firstRun();
        Phone.press("Festivals");
        Phone.waitFor("Festivals");
        Phone.press("Techfest");
        Phone.waitFor("Technical Fest");
        Phone.assertTexts("Codefest 2026: 36-hour hackathon at the Institute of Technology", "Robotics Challenge & Expo",
                "Paper presentation on renewable energy systems, embedded devices and the future of computing in rural India");
        // Selects the second feed item, Robotics Challenge & Expo, whose title becomes the next
        // screen's title.
        Phone.choose(0, 1);
        Phone.command("Ok");
        Phone.waitFor("Robotics Challenge & Expo");
        Phone.assertTexts("Line-following and maze-solving rounds, open to all colleges.");
        Phone.command("View");
        // The link is checked with endsWith because the message text may carry more before the
        // URL.
        assertTrue(openedLink(), openedLink().endsWith("http://techfest.example.edu/robotics"));
        Phone.command("Back");
        Phone.waitFor("Technical Fest");
        Phone.command("Back");
        Phone.waitFor("Festivals");
    }

    @Test
    public void careerShowsTheHighlightedItemWithItsImage() throws IOException {
        serveFeeds(true);
        Phone.firstRun();
        // The button text is spelled as the app shows it.
        Phone.press("Career and Iterns");
        Phone.waitFor("Career and Intern");
        // Three texts, one per feed item in the list.
        assertEquals(3, Phone.texts().size());
        // Ok with nothing chosen opens the highlighted first item.
        Phone.command("Ok");
        Form description = (Form) Phone.waitFor("Summer internship: Java developer, mobile apps team");
        Phone.assertTexts("Eight weeks, stipend paid. Skills: Java ME, Git.");
        // Item 1 of the description form is the image taken from the item's description.
        assertTrue(description.get(1) instanceof ImageItem);
        Phone.command("View");
        assertTrue(openedLink(), openedLink().endsWith("http://careers.example.com/java-intern"));
        Phone.command("Back");
        Phone.waitFor("Career and Intern");
        Phone.command("Back");
        Phone.waitFor("Main ");
    }

    @Test
    public void aFeedThatCannotBeReadGivesAnErrorDialog() throws IOException {
        serveFeeds(false);
        Phone.firstRun();
        Phone.press("Festivals");
        Phone.waitFor("Festivals");
        Phone.press("CultralFest");
        Phone.waitFor("Exception");
        // The alert's only text is the connection error message.
        assertEquals(Arrays.asList("Connection refused"), Phone.texts());
    }
}
