/*
 * Stand-in for the LWUIT toolkit, which no registry serves: along the Y axis each component of the
 * form stands on its own line.
 */
package com.sun.lwuit.layouts;

public class BoxLayout {

    public static final int X_AXIS = 1;
    public static final int Y_AXIS = 2;
    private int axis;

    public BoxLayout(int axis) {
        this.axis = axis;
    }

    public int getAxis() {
        return axis;
    }
}
