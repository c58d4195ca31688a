/*
 * Stand-in for the LWUIT toolkit, which no registry serves. It reads a resource file in a plain
 * text format of its own, not LWUIT's binary one:
 *   # a comment
 *   theme NAME        starts a theme
 *   key=value         a property of the theme above it
 */
package com.sun.lwuit.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

public class Resources {

    private Vector themeNames = new Vector();
    private Hashtable themes = new Hashtable();

    public static Resources open(String resource) throws IOException {
        InputStream is = Resources.class.getResourceAsStream(resource);
        if (is == null) {
            throw new IOException("No resource " + resource);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int b;
        while ((b = is.read()) != -1) {
            bytes.write(b);
        }
        is.close();
        Resources r = new Resources();
        Hashtable theme = null;
        String text = new String(bytes.toByteArray(), "UTF-8");
        int start = 0;
        while (start < text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            start = end + 1;
            if (line.startsWith("theme ")) {
                theme = new Hashtable();
                String name = line.substring(6).trim();
                r.themeNames.addElement(name);
                r.themes.put(name, theme);
            } else if (theme != null && line.indexOf('=') > 0 && !line.startsWith("#")) {
                theme.put(line.substring(0, line.indexOf('=')).trim(), line.substring(line.indexOf('=') + 1).trim());
            }
        }
        return r;
    }

    public String[] getThemeResourceNames() {
        String[] names = new String[themeNames.size()];
        themeNames.copyInto(names);
        return names;
    }

    public Hashtable getTheme(String id) {
        return (Hashtable) themes.get(id);
    }
}
