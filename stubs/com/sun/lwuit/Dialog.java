/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a dialog is a MIDP alert that stays
 * until the user dismisses it, then the screen before it comes back.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

public class Dialog {

    public static void show(String title, String text, String okText, String cancelText) {
        final javax.microedition.lcdui.Display display = Display.getDisplay();
        final Displayable back = display.getCurrent();
        Alert alert = new Alert(title, text, null, null);
        alert.setTimeout(Alert.FOREVER);
        alert.addCommand(new javax.microedition.lcdui.Command(okText, javax.microedition.lcdui.Command.OK, 1));
        if (cancelText != null) {
            alert.addCommand(new javax.microedition.lcdui.Command(cancelText, javax.microedition.lcdui.Command.CANCEL, 2));
        }
        alert.setCommandListener(new CommandListener() {

            public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
                display.setCurrent(back);
            }
        });
        display.setCurrent(alert);
    }
}
