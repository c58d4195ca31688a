package student;

/**
 * Used to separate the title, description and the link of the rss feed
 */
public class Rss {

    public String[] title;
    public String[] description;
    public String[] link;
    public int feed_count = 0;

    Rss() {
        title = new String[50];
        description = new String[50];
        link = new String[50];

    }
}
