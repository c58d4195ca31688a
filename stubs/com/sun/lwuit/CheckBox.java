/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a check box is a MIDP multiple-choice
 * group with one element.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Item;

public class CheckBox extends Component {

    private ChoiceGroup choice;

    public CheckBox(String text) {
        choice = new ChoiceGroup(null, Choice.MULTIPLE, new String[]{text}, null);
    }

    public boolean isSelected() {
        return choice.isSelected(0);
    }

    protected Item[] createItems() {
        return new Item[]{choice};
    }
}
