// Replaces the UI library's action event: its source, a list or the Command pressed.
package unnamed;

public class ActionEvent {
    private final Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }
}
