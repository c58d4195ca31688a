/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a list is a MIDP one-of-many choice
 * group. Each item shows the text of the component its renderer returns, and the user moving the
 * selection tells the selection listeners.
 */
package com.sun.lwuit;

import com.sun.lwuit.events.SelectionListener;
import com.sun.lwuit.list.ListCellRenderer;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Item;

/**
 * Shows the list as a native MIDP choice group that holds only each rendered label's text, not the
 * cell components that LWUIT paints.
 */
public class List extends Component {

    public static final int FIXED_NONE_CYCLIC = 1;

    private ChoiceGroup choice;
    private Vector items = new Vector();
    private Vector selectionListeners = new Vector();
    private ListCellRenderer renderer;
    private int selected;

    public List() {
        this(Choice.EXCLUSIVE);
    }

    protected List(int choiceType) {
        choice = new ChoiceGroup(null, choiceType);
    }

    public synchronized void addItem(Object item) {
        items.addElement(item);
        choice.append(String.valueOf(item), null);
        choice.set(items.size() - 1, render(items.size() - 1), null);
    }

    public int getSelectedIndex() {
        return choice.getSelectedIndex();
    }

    public Object getSelectedItem() {
        int index = getSelectedIndex();
        return index < 0 ? null : items.elementAt(index);
    }

    public void addSelectionListener(SelectionListener l) {
        selectionListeners.addElement(l);
    }

    public synchronized void setListCellRenderer(ListCellRenderer renderer) {
        this.renderer = renderer;
        for (int i = 0; i < items.size(); i++) {
            choice.set(i, render(i), null);
        }
    }

    /**
     * Ignored in this stub, unlike LWUIT, where it sets how the selection moves within the list.
     */
    public void setFixedSelection(int fixedSelection) {
    }

    private String render(int index) {
        Object value = items.elementAt(index);
        if (renderer == null) {
            return String.valueOf(value);
        }
        Component c = renderer.getListCellRendererComponent(this, value, index, index == getSelectedIndex());
        return c instanceof Label ? ((Label) c).getText() : String.valueOf(value);
    }

    protected Item[] createItems() {
        return new Item[]{choice};
    }

    protected void itemStateChanged(Item item) {
        int old = selected;
        selected = getSelectedIndex();
        if (old != selected) {
            choice.set(selected, render(selected), null);
            for (int i = 0; i < selectionListeners.size(); i++) {
                ((SelectionListener) selectionListeners.elementAt(i)).selectionChanged(old, selected);
            }
        }
    }
}
