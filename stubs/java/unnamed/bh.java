// Replaces the UI library's style. Kept but drawn by nothing: lcdui draws items in the phone's own
// look.
package unnamed;

public class bh {
    int backgroundTransparency;

    public void c(int transparency) {
        backgroundTransparency = transparency;
    }
}
