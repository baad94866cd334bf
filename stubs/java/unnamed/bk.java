// Replaces the UI library's text field: a one-line text area that takes any text.
package unnamed;

public class bk extends al {
    public bk(int columns) {
        super(1, columns);
    }
}
