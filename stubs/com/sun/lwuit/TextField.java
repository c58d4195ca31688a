/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a one-line MIDP text field. Going to
 * the field through its item command tells its focus listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.FocusListener;

import java.util.Vector;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

public class TextField extends TextArea implements ItemCommandListener {

    private Vector focusListeners = new Vector();

    public TextField() {
        super();
    }

    public TextField(String text) {
        super(text);
    }

    public void setInputMode(String inputMode) {
        constraints = "123".equals(inputMode) ? javax.microedition.lcdui.TextField.NUMERIC
                : javax.microedition.lcdui.TextField.ANY;
    }

    public void addFocusListener(FocusListener l) {
        focusListeners.addElement(l);
        offerFocus();
    }

    protected Item[] createItems() {
        Item[] items = super.createItems();
        offerFocus();
        return items;
    }

    /**
     * Once the field is shown and someone listens, its item command lets the user go to it.
     */
    private void offerFocus() {
        if (item != null && !focusListeners.isEmpty()) {
            item.setDefaultCommand(new javax.microedition.lcdui.Command("Select", javax.microedition.lcdui.Command.ITEM, 1));
            item.setItemCommandListener(this);
        }
    }

    public void commandAction(javax.microedition.lcdui.Command c, Item item) {
        for (int i = 0; i < focusListeners.size(); i++) {
            ((FocusListener) focusListeners.elementAt(i)).focusGained(this);
        }
    }
}
