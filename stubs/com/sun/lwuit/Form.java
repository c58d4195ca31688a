/*
 * Stand-in for the LWUIT toolkit, which no registry serves: each Form is shown as a MIDP Form on
 * the phone. Its commands are MIDP commands that reach the form's action listeners, and its
 * components are MIDP items.
 */
package com.sun.lwuit;

import com.sun.lwuit.animations.Animation;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.BoxLayout;

import java.util.Hashtable;
import java.util.Timer;
import java.util.TimerTask;
import java.util.Vector;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;
import javax.microedition.lcdui.Ticker;

/**
 * Lays the LWUIT form onto a native MIDP form, so the phone lays out and draws each item in its
 * own look, where LWUIT paints its own components.
 */
public class Form implements CommandListener, ItemStateListener {

    private javax.microedition.lcdui.Form screen;
    private boolean eachOnItsOwnLine;
    private Hashtable commands = new Hashtable();
    private Hashtable components = new Hashtable();
    private Vector commandListeners = new Vector();
    private Vector animations = new Vector();

    public Form() {
        this(null);
    }

    public Form(String title) {
        screen = new javax.microedition.lcdui.Form(title);
        screen.setCommandListener(this);
        screen.setItemStateListener(this);
    }

    public void setTitle(String title) {
        screen.setTitle(title);
    }

    public void setLayout(BoxLayout layout) {
        eachOnItsOwnLine = layout.getAxis() == BoxLayout.Y_AXIS;
    }

    public void addComponent(Component c) {
        c.form = this;
        Item[] items = c.createItems();
        for (int i = 0; i < items.length; i++) {
            if (eachOnItsOwnLine) {
                items[i].setLayout(Item.LAYOUT_NEWLINE_BEFORE | Item.LAYOUT_NEWLINE_AFTER);
            }
            components.put(items[i], c);
            screen.append(items[i]);
        }
    }

    /**
     * Shows one more item of a component right after one of its items.
     */
    void insertAfter(Item shown, Item item) {
        for (int i = 0; i < screen.size(); i++) {
            if (screen.get(i) == shown) {
                item.setLayout(shown.getLayout());
                components.put(item, components.get(shown));
                screen.insert(i + 1, item);
                return;
            }
        }
    }

    public void addCommand(Command cmd) {
        javax.microedition.lcdui.Command shown = new javax.microedition.lcdui.Command(cmd.getCommandName(),
                javax.microedition.lcdui.Command.SCREEN, commands.size() + 1);
        commands.put(shown, cmd);
        screen.addCommand(shown);
    }

    public void setCommandListener(ActionListener l) {
        commandListeners.removeAllElements();
        commandListeners.addElement(l);
    }

    public void addCommandListener(ActionListener l) {
        commandListeners.addElement(l);
    }

    public void show() {
        Display.setCurrent(screen);
    }

    public int getPreferredW() {
        return screen.getWidth();
    }

    public int getPreferredH() {
        return screen.getHeight();
    }

    /**
     * Does nothing in this stub, since the MIDP form redraws its own items; LWUIT's repaint asks
     * for the component to be painted again.
     */
    public void repaint() {
    }

    /**
     * Calls the animation's animate() about every 100 ms while this form is shown.
     */
    public void registerAnimated(Animation animation) {
        animations.addElement(animation);
        if (animations.size() == 1) {
            // A separate timer thread calls animate() here and ignores its result, unlike LWUIT,
            // which animates on its own event thread and repaints when animate() returns true.
            new Timer().schedule(new TimerTask() {

                public void run() {
                    if (screen.isShown()) {
                        for (int i = 0; i < animations.size(); i++) {
                            ((Animation) animations.elementAt(i)).animate();
                        }
                    }
                }
            }, 100, 100);
        }
    }

    void setTicker(String text) {
        screen.setTicker(text == null ? null : new Ticker(text));
    }

    public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
        ActionEvent evt = new ActionEvent(commands.get(c));
        for (int i = 0; i < commandListeners.size(); i++) {
            ((ActionListener) commandListeners.elementAt(i)).actionPerformed(evt);
        }
    }

    public void itemStateChanged(Item item) {
        Component c = (Component) components.get(item);
        if (c != null) {
            c.itemStateChanged(item);
        }
    }
}
