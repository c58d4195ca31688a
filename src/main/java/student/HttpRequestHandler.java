package student;

import com.sun.lwuit.html.DocumentInfo;
import com.sun.lwuit.html.DocumentRequestHandler;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * HttpRequestHandler fetches the documents and images that an HTMLComponent asks for, such as the
 * images in the description of an Rss feed item.
 */
public class HttpRequestHandler implements DocumentRequestHandler {

    /**
     * resourceRequested() opens the URL of the document over HTTP and returns its content.
     *
     * @param docInfo
     * @return the input stream of the response, or null if it could not be opened.
     */
    public InputStream resourceRequested(DocumentInfo docInfo) {
        System.out.println("Requested :" + docInfo.getUrl());
        HttpConnection hc = null;
        try {
            hc = (HttpConnection) Connector.open(docInfo.getUrl(),
                    Connector.READ);
            hc.setRequestMethod(HttpConnection.GET);
            hc.setRequestProperty("User-Agent", "Profile/MIDP-2.0 Configuration/CLDC-1.1");
            hc.setRequestProperty("Content-Length", "0");
            hc.setRequestProperty("Connection", "close");
            return hc.openInputStream();
        } catch (IOException e) {
            System.out.println("Error: " + e.getMessage());
            return null;
        }
    }
}
