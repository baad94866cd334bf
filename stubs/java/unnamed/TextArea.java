// Replaces the UI library's text area: an lcdui TextField that grows to take text of any length.
// Rows and columns are left to lcdui.
package unnamed;

import javax.microedition.lcdui.TextField;

public class TextArea extends Component {
    public TextArea(int rows, int columns) {
        item = new TextField(null, "", 1000, TextField.ANY);
    }

    public void setEditable(boolean editable) {
        ((TextField) item).setConstraints(editable ? TextField.ANY : TextField.ANY | TextField.UNEDITABLE);
    }

    public void setText(String text) {
        TextField field = (TextField) item;
        if (text.length() > field.getMaxSize()) {
            field.setMaxSize(text.length());
        }
        field.setString(text);
    }

    public String getText() {
        return ((TextField) item).getString();
    }
}
