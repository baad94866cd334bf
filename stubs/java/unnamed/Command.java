// Replaces the UI library's command: an lcdui Command of that label.
package unnamed;

public class Command extends javax.microedition.lcdui.Command {
    public Command(String label) {
        super(label, SCREEN, 1);
    }
}
