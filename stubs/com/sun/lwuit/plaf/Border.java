/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a component border, which the phone
 * does not draw.
 */
package com.sun.lwuit.plaf;

public class Border {
}
