/*
 * Stand-in for the LWUIT toolkit, which no registry serves: an editable text area is a MIDP text
 * field, a read-only one a MIDP string item.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class TextArea extends Component {

    private String text;
    private boolean editable = true;
    int constraints = javax.microedition.lcdui.TextField.ANY;
    Item item;

    public TextArea() {
        this("");
    }

    public TextArea(String text) {
        this.text = text;
    }

    /**
     * Rows and columns are ignored in this stub, while LWUIT sizes the area from them.
     */
    public TextArea(int rows, int columns) {
        this("");
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Ignored here, while LWUIT grows the area's rows with its text.
     */
    public void setGrowByContent(boolean growByContent) {
    }

    public void setScrollAnimationSpeed(int animationSpeed) {
    }

    public void setText(String text) {
        this.text = text;
        if (item instanceof javax.microedition.lcdui.TextField) {
            ((javax.microedition.lcdui.TextField) item).setString(text);
        } else if (item != null) {
            ((StringItem) item).setText(text);
        }
    }

    public String getText() {
        if (item instanceof javax.microedition.lcdui.TextField) {
            return ((javax.microedition.lcdui.TextField) item).getString();
        }
        return text;
    }

    protected Item[] createItems() {
        if (editable) {
            int size = Math.max(1000, text == null ? 0 : text.length());
            item = new javax.microedition.lcdui.TextField(null, text, size, constraints);
        } else {
            item = new StringItem(null, text);
        }
        return new Item[]{item};
    }
}
