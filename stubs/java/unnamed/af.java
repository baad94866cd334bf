// Replaces the UI library's component base. Focus and style are kept but drawn by nothing: lcdui
// draws each item in the phone's own look.
package unnamed;

import javax.microedition.lcdui.Item;

public class af {
    /** The lcdui item that shows this component on its form. */
    Item item;

    boolean focus;

    private final bh style = new bh();

    public void k(boolean focus) {
        this.focus = focus;
    }

    public bh a_10() {
        return style;
    }

    /** Its form is about to be shown. */
    void shown() {
    }

    /** The user changed its item. */
    void changed() {
    }
}
