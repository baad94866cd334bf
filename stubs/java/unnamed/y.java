// Replaces the UI library's display holder: keeps the MIDlet's lcdui Display for the forms.
package unnamed;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class y {
    static Display display;

    public static void a(MIDlet midlet) {
        display = Display.getDisplay(midlet);
    }
}
