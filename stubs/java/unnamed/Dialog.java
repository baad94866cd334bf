// Replaces the UI library's dialog: a form shown over the current screen, which dispose() shows
// again.
package unnamed;

import javax.microedition.lcdui.Displayable;

public class Dialog extends Form {
    private Displayable before;

    public Dialog(String title) {
        super(title);
    }

    public void show() {
        before = Display.display.getCurrent();
        super.show();
    }

    public void dispose() {
        Display.display.setCurrent(before);
    }
}
