// Replaces the UI library's list: an lcdui EXCLUSIVE ChoiceGroup, the one form item a user can move
// through and pick in this emulator. Each time its form is shown, the renderer builds every row's
// text and icon again; picking a row fires every listener.
package unnamed;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.ImageItem;

public class List extends Component {
    private final Vector values = new Vector();

    private final Vector listeners = new Vector();

    private ListCellRenderer renderer;

    public List() {
        item = new ChoiceGroup(null, Choice.EXCLUSIVE);
    }

    public void setListCellRenderer(ListCellRenderer renderer) {
        this.renderer = renderer;
    }

    public void addItem(Object value) {
        values.addElement(value);
        ((ChoiceGroup) item).append("", null);
    }

    public void addActionListener(ActionListener listener) {
        listeners.addElement(listener);
    }

    public int getSelectedIndex() {
        return ((ChoiceGroup) item).getSelectedIndex();
    }

    void shown() {
        ChoiceGroup rows = (ChoiceGroup) item;
        for (int i = 0; i < values.size(); i++) {
            ImageItem row = (ImageItem) renderer.getListCellRendererComponent(values.elementAt(i), i,
                    i == rows.getSelectedIndex()).item;
            rows.set(i, row.getLabel(), row.getImage());
        }
    }

    void changed() {
        for (int i = 0; i < listeners.size(); i++) {
            ((ActionListener) listeners.elementAt(i)).actionPerformed(new ActionEvent(this));
        }
    }
}
