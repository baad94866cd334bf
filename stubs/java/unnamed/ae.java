// Replaces the UI library's action event: its source, a list or the am of a command.
package unnamed;

public class ae {
    private final Object source;

    public ae(Object source) {
        this.source = source;
    }

    public Object a() {
        return source;
    }
}
