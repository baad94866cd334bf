// Replaces the UI library's dialog: a form shown over the current screen, which A() shows again.
package unnamed;

import javax.microedition.lcdui.Displayable;

public class bg extends be {
    private Displayable before;

    public bg(String title) {
        super(title);
    }

    public void y() {
        before = y.display.getCurrent();
        super.y();
    }

    public void A() {
        y.display.setCurrent(before);
    }
}
