/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a one-line MIDP text field. The phone
 * tells nobody when the user goes to a text field, so a field with focus listeners is followed by
 * a "Select" choice: choosing it (the fire key) is going to the field, and tells the listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.FocusListener;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Item;

public class TextField extends TextArea {

    private Vector focusListeners = new Vector();
    private Item opener;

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
        if (item != null && opener == null) {
            form.insertAfter(item, opener());
        }
    }

    protected Item[] createItems() {
        Item[] items = super.createItems();
        return focusListeners.isEmpty() ? items : new Item[]{items[0], opener()};
    }

    private Item opener() {
        opener = new ChoiceGroup(null, Choice.EXCLUSIVE, new String[]{"Select"}, null);
        return opener;
    }

    protected void itemStateChanged(Item changed) {
        for (int i = 0; changed == opener && i < focusListeners.size(); i++) {
            ((FocusListener) focusListeners.elementAt(i)).focusGained(this);
        }
    }
}
