/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a soft-key command, shown by the
 * Form as a MIDP command.
 */
package com.sun.lwuit;

public class Command {

    private String commandName;

    public Command(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandName() {
        return commandName;
    }
}
