/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a combo box is a MIDP popup choice
 * group.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Choice;

public class ComboBox extends List {

    public ComboBox(Object[] items) {
        super(Choice.POPUP);
        for (int i = 0; i < items.length; i++) {
            addItem(items[i]);
        }
    }
}
