/*
 * Stand-in for the LWUIT toolkit, which no registry serves.
 */
package com.sun.lwuit.events;

public interface ActionListener {

    public void actionPerformed(ActionEvent evt);
}
