/*
 * Stand-in for the LWUIT toolkit, which no registry serves.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Component;

public interface FocusListener {

    public void focusGained(Component cmp);

    public void focusLost(Component cmp);
}
