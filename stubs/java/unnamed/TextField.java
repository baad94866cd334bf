// Replaces the UI library's text field: a one-line text area that takes any text.
package unnamed;

public class TextField extends TextArea {
    public TextField(int columns) {
        super(1, columns);
    }
}
