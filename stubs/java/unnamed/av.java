// Replaces the UI library's screen transition: kept by the form, but lcdui has none to run.
package unnamed;

public class av {
    public static av a(int type, boolean forward, int duration) {
        return new av();
    }

    public static av a(int duration) {
        return new av();
    }
}
