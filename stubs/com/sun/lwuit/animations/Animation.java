/*
 * Stand-in for the LWUIT toolkit, which no registry serves.
 */
package com.sun.lwuit.animations;

public interface Animation {

    public boolean animate();
}
