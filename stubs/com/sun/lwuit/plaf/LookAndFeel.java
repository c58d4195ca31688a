/*
 * Stand-in for the LWUIT toolkit, which no registry serves.
 */
package com.sun.lwuit.plaf;

public class LookAndFeel {

    private long tickerSpeed = 50;

    public long getTickerSpeed() {
        return tickerSpeed;
    }
}
