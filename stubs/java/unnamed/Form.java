// Replaces the UI library's form: an lcdui Form. It puts each component under the last, all that
// the layouts here ask; layout and transition are kept but run by nothing.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

public class Form extends javax.microedition.lcdui.Form
        implements CommandListener, ItemStateListener {
    private final Vector components = new Vector();

    private final Vector listeners = new Vector();

    Object layout;

    Transition transition;

    public Form(String title) {
        super(title);
        setCommandListener(this);
        setItemStateListener(this);
    }

    public void setLayout(Object layout) {
        this.layout = layout;
    }

    /**
     * The constraint is dropped in this stub, unlike the UI library, whose border layout places
     * the component by it.
     */
    public void addComponent(String constraint, Component component) {
        addComponent(component);
    }

    public void addComponent(Component component) {
        components.addElement(component);
        append(component.item);
    }

    public void setTransition(Transition transition) {
        this.transition = transition;
    }

    public void addCommandListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public void show() {
        for (int i = 0; i < components.size(); i++) {
            ((Component) components.elementAt(i)).shown();
        }
        Display.display.setCurrent(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(new ActionEvent(command));
        }
    }

    public void itemStateChanged(Item item) {
        for (int i = 0; i < components.size(); i++) {
            Component component = (Component) components.elementAt(i);
            if (component.item == item) {
                component.changed();
            }
        }
    }
}
