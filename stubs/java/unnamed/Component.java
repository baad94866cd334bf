// Replaces the UI library's component base. Focus and style are kept but drawn by nothing: lcdui
// draws each item in the phone's own look.
package unnamed;

import javax.microedition.lcdui.Item;

public class Component {
    /** The lcdui item that shows this component on its form. */
    Item item;

    boolean focus;

    private final Style style = new Style();

    public void setFocus(boolean focus) {
        this.focus = focus;
    }

    public Style getStyle() {
        return style;
    }

    /** Its form is about to be shown. */
    void shown() {
    }

    /** The user changed its item. */
    void changed() {
    }
}
