/*
 * Stand-in for the LWUIT toolkit, which no registry serves: the event of a command or a button.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {

    private Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
