// Replaces the UI library's resource file. This one is plain text: a line [name] starts a theme,
// and the key=value lines under it fill that theme.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Reads each byte as one char; key=value lines before the first [name] header, or with an empty
 * key, are skipped, and an unknown theme name gives null.
 */
public class Resources {
    private final Vector names = new Vector();

    private final Hashtable themes = new Hashtable();

    public static Resources open(String path) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(path);
        if (in == null) {
            throw new IOException("No resource " + path);
        }
        StringBuffer buffer = new StringBuffer();
        for (int c; (c = in.read()) != -1;) {
            buffer.append((char) c);
        }
        in.close();
        String text = buffer.toString();

        Resources resources = new Resources();
        Hashtable theme = null;
        for (int start = 0, end; start < text.length(); start = end + 1) {
            end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            String line = text.substring(start, end).trim();
            int equals = line.indexOf('=');
            if (line.startsWith("[") && line.endsWith("]")) {
                String name = line.substring(1, line.length() - 1);
                resources.names.addElement(name);
                resources.themes.put(name, theme = new Hashtable());
            } else if (equals > 0 && theme != null) {
                theme.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
            }
        }
        return resources;
    }

    public String[] getThemeResourceNames() {
        String[] list = new String[names.size()];
        names.copyInto(list);
        return list;
    }

    public Hashtable getTheme(String name) {
        return (Hashtable) themes.get(name);
    }
}
