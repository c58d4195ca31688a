/*
 * Stand-in for the RSS feed host that the app names (pipes.yahoo.com, closed and out of reach):
 * a small HTTP server on localhost that the app's JVM uses as its HTTP proxy
 * (-Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT), so the app keeps its URLs.
 * GET .../pipe.run?_id=ID&_render=rss answers an RSS 2.0 document built from the data file ID.txt
 * in the data folder (an unknown id gets 404); any other GET answers the file of that name in the
 * data folder, such as an image that a description shows.
 * A data file holds one block per item, blocks parted by a blank line:
 *   title=...
 *   link=...
 *   description=...
 * Usage: java pipes.FeedServer PORT DATA_FOLDER
 */
package pipes;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

public class FeedServer implements HttpHandler {

    private final File dataFolder;
    private HttpServer server;

    public FeedServer(File dataFolder) {
        this.dataFolder = dataFolder;
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", this);
        server.start();
        System.out.println("Feed stand-in listening on localhost:" + port + ", data in " + dataFolder);
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        System.out.println("Feed stand-in: GET " + exchange.getRequestURI());
        File file;
        String type;
        if (path.endsWith("/pipe.run")) {
            file = new File(dataFolder, parameter(query, "_id") + ".txt");
            type = "application/rss+xml; charset=utf-8";
        } else {
            file = new File(dataFolder, new File(path).getName());
            type = path.endsWith(".png") ? "image/png" : "application/octet-stream";
        }
        if (!file.isFile()) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] body = type.startsWith("application/rss") ? rss(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
                .getBytes(StandardCharsets.UTF_8) : Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        OutputStream os = exchange.getResponseBody();
        os.write(body);
        os.close();
    }

    private static String parameter(String query, String name) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return "";
    }

    static String rss(List<String> lines) {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<rss version=\"2.0\"><channel>"
                + "<title>Feed</title><link>http://pipes.yahoo.com/</link><description>Feed</description>\n");
        boolean inItem = false;
        for (String line : lines) {
            int eq = line.indexOf('=');
            if (eq < 0) {
                if (inItem) {
                    xml.append("</item>\n");
                }
                inItem = false;
                continue;
            }
            if (!inItem) {
                xml.append("<item>");
                inItem = true;
            }
            String name = line.substring(0, eq).trim();
            xml.append('<').append(name).append('>').append(escape(line.substring(eq + 1).trim())).append("</").append(name).append('>');
        }
        if (inItem) {
            xml.append("</item>\n");
        }
        return xml.append("</channel></rss>\n").toString();
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    public static void main(String[] args) throws IOException {
        new FeedServer(new File(args.length > 1 ? args[1] : "stubs/pipes")).start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
    }
}
