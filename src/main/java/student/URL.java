package student;

/**
 * URL: stores the URL of the Rss or XML feed.
 */
public class URL {

    static String URL;
}
