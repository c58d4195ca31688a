/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a label is a MIDP string item, or an
 * image item for an image. Its ticker is shown as the MIDP Ticker of its form.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;

public class Label extends Component {

    private String text;
    private Image icon;
    private StringItem item;
    private boolean tickerRunning;

    public Label(String text) {
        this.text = text;
    }

    public Label(Image icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        if (item != null) {
            item.setText(text);
        }
        if (tickerRunning) {
            form.setTicker(text);
        }
    }

    protected Item[] createItems() {
        if (icon != null) {
            return new Item[]{new ImageItem(null, icon.getImage(), Item.LAYOUT_DEFAULT, "")};
        }
        item = new StringItem(null, text);
        return new Item[]{item};
    }

    public boolean shouldTickerStart() {
        return text != null && Font.getDefaultFont().stringWidth(text) > form.getPreferredW();
    }

    public boolean isTickerRunning() {
        return tickerRunning;
    }

    public void startTicker(long delay, boolean rightToLeft) {
        tickerRunning = true;
        form.setTicker(text);
    }

    public void stopTicker() {
        tickerRunning = false;
        form.setTicker(null);
    }
}
