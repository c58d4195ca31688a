/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a button is a read-only MIDP text
 * field (the phone lets the user go to no string item), whose item command, chosen with the fire
 * key or from the soft-key menu, calls the button's action listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;

public class Button extends Label implements ItemCommandListener {

    private Vector listeners = new Vector();

    public Button(String text) {
        super(text);
    }

    public void addActionListener(ActionListener l) {
        listeners.addElement(l);
    }

    protected Item[] createItems() {
        Item item = new javax.microedition.lcdui.TextField(null, getText(), getText().length(),
                javax.microedition.lcdui.TextField.UNEDITABLE);
        item.setDefaultCommand(new javax.microedition.lcdui.Command("Select", javax.microedition.lcdui.Command.ITEM, 1));
        item.setItemCommandListener(this);
        return new Item[]{item};
    }

    public void commandAction(javax.microedition.lcdui.Command c, Item item) {
        ActionEvent evt = new ActionEvent(this);
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
        }
    }
}
