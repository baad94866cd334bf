// Replaces the UI library's screen transition: kept by the form, but lcdui has none to run.
package unnamed;

public class Transition {
    public static Transition createSlide(int type, boolean forward, int duration) {
        return new Transition();
    }

    public static Transition createFade(int duration) {
        return new Transition();
    }
}
