/*
 * Stand-in for the LWUIT toolkit, which no registry serves: wraps a MIDP image.
 */
package com.sun.lwuit;

import java.io.IOException;

public class Image {

    private javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    public static Image createImage(String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }

    javax.microedition.lcdui.Image getImage() {
        return image;
    }

    /**
     * Resamples the image to the given size, taking the nearest pixel.
     */
    public Image scaled(int width, int height) {
        int w = image.getWidth();
        int h = image.getHeight();
        int[] source = new int[w * h];
        image.getRGB(source, 0, w, 0, 0, w, h);
        int[] target = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                target[y * width + x] = source[(y * h / height) * w + x * w / width];
            }
        }
        return new Image(javax.microedition.lcdui.Image.createRGBImage(target, width, height, true));
    }
}
