/*
 * Stand-in for the LWUIT toolkit, which no registry serves: keeps the theme read from the
 * resource file.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {

    private static UIManager instance = new UIManager();
    private Hashtable themeProps = new Hashtable();
    private LookAndFeel lookAndFeel = new LookAndFeel();

    public static UIManager getInstance() {
        return instance;
    }

    public void setThemeProps(Hashtable themeProps) {
        this.themeProps = themeProps;
    }

    public LookAndFeel getLookAndFeel() {
        return lookAndFeel;
    }
}
