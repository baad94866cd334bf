// Replaces the UI library's theme manager: keeps the theme, which lcdui draws by nothing.
package unnamed;

import java.util.Hashtable;

public class ac {
    private static final ac manager = new ac();

    Hashtable theme;

    public static ac a() {
        return manager;
    }

    public void a(Hashtable theme) {
        this.theme = theme;
    }
}
