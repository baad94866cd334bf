// Replaces the UI library's theme manager: keeps the theme, which lcdui draws by nothing.
package unnamed;

import java.util.Hashtable;

public class UIManager {
    private static final UIManager manager = new UIManager();

    Hashtable theme;

    public static UIManager getInstance() {
        return manager;
    }

    public void setThemeProps(Hashtable theme) {
        this.theme = theme;
    }
}
