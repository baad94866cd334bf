// Stand-in, not part of the UI library: o.a(MIDlet) gates the start and o.a_2() each return to the
// menu (their callers call the result netAvail). Nothing here can answer it, so both return 0, the
// value on which the program goes on.
package unnamed;

import javax.microedition.midlet.MIDlet;

public class o {
    public static byte a(MIDlet midlet) {
        return 0;
    }

    public static byte a_2() {
        return 0;
    }
}
