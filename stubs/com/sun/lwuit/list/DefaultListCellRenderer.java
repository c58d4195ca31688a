/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a label that takes the text of the
 * list item it renders. Its ticker is shown on the list's form.
 */
package com.sun.lwuit.list;

import com.sun.lwuit.Component;
import com.sun.lwuit.Label;
import com.sun.lwuit.List;
import com.sun.lwuit.animations.Animation;

public class DefaultListCellRenderer extends Label implements ListCellRenderer, Animation {

    private boolean showNumbers;

    public DefaultListCellRenderer(boolean showNumbers) {
        super("");
        this.showNumbers = showNumbers;
    }

    public Component getListCellRendererComponent(List list, Object value, int index, boolean isSelected) {
        form = list.getComponentForm();
        setText(showNumbers ? (index + 1) + ". " + value : String.valueOf(value));
        return this;
    }

    /**
     * The phone moves the ticker itself; a running ticker asks for a repaint.
     */
    public boolean animate() {
        return isTickerRunning();
    }
}
