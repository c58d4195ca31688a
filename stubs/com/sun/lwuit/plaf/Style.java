/*
 * Stand-in for the LWUIT toolkit, which no registry serves: the style is kept; the phone draws the
 * items in its own look.
 */
package com.sun.lwuit.plaf;

public class Style {

    private int bgTransparency = 255;
    private Border border;

    public void setBgTransparency(int transparency) {
        bgTransparency = transparency;
    }

    public void setBorder(Border border) {
        this.border = border;
    }
}
