/*
 * Stand-in for the LWUIT toolkit, which no registry serves: shows the text of an HTML body
 * without its tags, and each <img src> as an image whose bytes come from the request handler.
 */
package com.sun.lwuit.html;

import com.sun.lwuit.Component;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

/**
 * Turns the HTML into plain MIDP string and image items only, unlike LWUIT's HTMLComponent, which
 * lays out the document itself with its styles, links and forms.
 */
public class HTMLComponent extends Component {

    private static final String INLINE = " a b big em font i small span strong u ";
    private DocumentRequestHandler handler;
    private Vector items = new Vector();

    public HTMLComponent(DocumentRequestHandler handler) {
        this.handler = handler;
    }

    /**
     * Only rebuilds the item list; the form takes the items once, when it adds this component, so
     * a body set after that is not shown in this stub, unlike LWUIT, which renders the new body.
     */
    public void setBodyText(String html) {
        items.removeAllElements();
        String lower = html.toLowerCase();
        int from = 0;
        int img;
        while ((img = lower.indexOf("<img", from)) >= 0) {
            addText(html.substring(from, img));
            int end = html.indexOf('>', img);
            if (end < 0) {
                end = html.length() - 1;
            }
            addImage(source(html.substring(img, end)));
            from = end + 1;
        }
        addText(html.substring(from));
    }

    private void addText(String html) {
        StringBuffer text = new StringBuffer();
        boolean inTag = false;
        for (int i = 0; i < html.length(); i++) {
            char c = html.charAt(i);
            if (c == '<') {
                inTag = true;
                int end = i + 1;
                while (end < html.length() && (Character.isLetter(html.charAt(end)) || html.charAt(end) == '/')) {
                    end++;
                }
                // Text-level tags such as <b> stay inside the line; any other tag parts words.
                if (INLINE.indexOf(" " + html.substring(i + 1, end).replace('/', ' ').trim().toLowerCase() + " ") < 0) {
                    text.append(' ');
                }
            } else if (c == '>') {
                inTag = false;
            } else if (!inTag) {
                text.append(Character.isWhitespace(c) ? ' ' : c);
            }
        }
        String plain = replace(text.toString().trim(), "  ", " ");
        plain = replace(replace(replace(replace(replace(plain, "&lt;", "<"), "&gt;", ">"), "&quot;", "\""), "&nbsp;", " "), "&amp;", "&");
        if (plain.length() > 0) {
            items.addElement(new StringItem(null, plain));
        }
    }

    private static String replace(String text, String entity, String c) {
        int at;
        while ((at = text.indexOf(entity)) >= 0) {
            text = text.substring(0, at) + c + text.substring(at + entity.length());
        }
        return text;
    }

    private static String source(String tag) {
        int at = tag.toLowerCase().indexOf("src=");
        if (at < 0) {
            return null;
        }
        at += 4;
        char quote = tag.charAt(at);
        if (quote == '"' || quote == '\'') {
            int end = tag.indexOf(quote, at + 1);
            return tag.substring(at + 1, end < 0 ? tag.length() : end);
        }
        int end = tag.indexOf(' ', at);
        return tag.substring(at, end < 0 ? tag.length() : end);
    }

    private void addImage(String src) {
        if (src == null) {
            return;
        }
        InputStream is = handler.resourceRequested(new DocumentInfo(src));
        if (is == null) {
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int n;
            while ((n = is.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            is.close();
            byte[] data = bytes.toByteArray();
            items.addElement(new ImageItem(null, Image.createImage(data, 0, data.length), Item.LAYOUT_DEFAULT, src));
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    protected Item[] createItems() {
        Item[] result = new Item[items.size()];
        items.copyInto(result);
        return result;
    }
}
