// Replaces the UI library's display holder: keeps the MIDlet's lcdui Display for the forms.
package unnamed;

import javax.microedition.midlet.MIDlet;

public class Display {
    static javax.microedition.lcdui.Display display;

    public static void init(MIDlet midlet) {
        display = javax.microedition.lcdui.Display.getDisplay(midlet);
    }
}
