/*
 * Stand-in for the LWUIT toolkit, which no registry serves: a calendar is a MIDP date field that
 * starts at today.
 */
package com.sun.lwuit;

import java.util.Date;

import javax.microedition.lcdui.DateField;
import javax.microedition.lcdui.Item;

public class Calendar extends Component {

    private DateField field = new DateField(null, DateField.DATE);

    public Calendar() {
        field.setDate(new Date());
    }

    public Date getDate() {
        return field.getDate();
    }

    protected Item[] createItems() {
        return new Item[]{field};
    }
}
