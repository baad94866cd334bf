// Replaces the UI library's text area: an lcdui TextField that grows to take text of any length.
// Rows and columns are left to lcdui.
package unnamed;

import javax.microedition.lcdui.TextField;

public class al extends af {
    public al(int rows, int columns) {
        item = new TextField(null, "", 1000, TextField.ANY);
    }

    public void a(boolean editable) {
        ((TextField) item).setConstraints(editable ? TextField.ANY : TextField.ANY | TextField.UNEDITABLE);
    }

    public void d(String text) {
        TextField field = (TextField) item;
        if (text.length() > field.getMaxSize()) {
            field.setMaxSize(text.length());
        }
        field.setString(text);
    }

    public String d_4() {
        return ((TextField) item).getString();
    }
}
