/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a component is shown as one or more
 * MIDP items of the Form it is added to.
 */
package com.sun.lwuit;

import com.sun.lwuit.plaf.Style;

import javax.microedition.lcdui.Item;

public abstract class Component {

    private Style style = new Style();
    protected Form form;

    public Style getStyle() {
        return style;
    }

    public void requestFocus() {
    }

    public void setFocusable(boolean focusable) {
    }

    public Form getComponentForm() {
        return form;
    }

    public void repaint() {
    }

    /**
     * The MIDP items that show this component, made when it is added to a form.
     */
    protected abstract Item[] createItems();

    /**
     * The user changed one of this component's items.
     */
    protected void itemStateChanged(Item item) {
    }
}
