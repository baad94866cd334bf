// Replaces the UI library's form: an lcdui Form. It puts each component under the last, all that
// the layouts here ask; layout and transition are kept but run by nothing.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

public class be extends Form implements CommandListener, ItemStateListener {
    private final Vector components = new Vector();

    private final Vector listeners = new Vector();

    Object layout;

    av transition;

    public be(String title) {
        super(title);
        setCommandListener(this);
        setItemStateListener(this);
    }

    public void a(Object layout) {
        this.layout = layout;
    }

    public void a(String constraint, af component) {
        a_16(component);
    }

    public void a_16(af component) {
        components.addElement(component);
        append(component.item);
    }

    public void b(av transition) {
        this.transition = transition;
    }

    public void e(am command) {
        addCommand(command);
    }

    public void a(aq listener) {
        listeners.addElement(listener);
    }

    public void y() {
        for (int i = 0; i < components.size(); i++) {
            ((af) components.elementAt(i)).shown();
        }
        y.display.setCurrent(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        for (int i = 0; i < listeners.size(); i++) {
            ((aq) listeners.elementAt(i)).actionPerformed(new ae(command));
        }
    }

    public void itemStateChanged(Item item) {
        for (int i = 0; i < components.size(); i++) {
            af component = (af) components.elementAt(i);
            if (component.item == item) {
                component.changed();
            }
        }
    }
}
