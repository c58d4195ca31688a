/*
 * Stand-in for the LWUIT toolkit, which no registry serves: keeps the MIDP Display of the MIDlet
 * so that each LWUIT Form can be shown as a MIDP screen on the phone.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public class Display {

    private static javax.microedition.lcdui.Display display;

    public static void init(MIDlet midlet) {
        display = javax.microedition.lcdui.Display.getDisplay(midlet);
    }

    static javax.microedition.lcdui.Display getDisplay() {
        return display;
    }

    static void setCurrent(Displayable screen) {
        display.setCurrent(screen);
    }
}
