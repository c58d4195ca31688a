/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a button is a MIDP choice group with
 * its one element, since the phone lets the user reach and fire no string item. Choosing it (the
 * fire key) calls the button's action listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Item;

public class Button extends Label {

    private Vector listeners = new Vector();

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    protected Item[] createItems() {
        return new Item[]{new ChoiceGroup(null, Choice.EXCLUSIVE, new String[]{getText()}, null)};
    }

    protected void itemStateChanged(Item item) {
        ActionEvent evt = new ActionEvent(this);
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
        }
    }
}
