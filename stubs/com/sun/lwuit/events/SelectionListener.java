/*
 * Stand-in for the LWUIT toolkit, which no registry serves.
 */
package com.sun.lwuit.events;

public interface SelectionListener {

    public void selectionChanged(int oldSelected, int newSelected);
}
