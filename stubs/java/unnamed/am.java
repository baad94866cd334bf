// Replaces the UI library's command: an lcdui Command of that label.
package unnamed;

import javax.microedition.lcdui.Command;

public class am extends Command {
    public am(String label) {
        super(label, Command.SCREEN, 1);
    }
}
