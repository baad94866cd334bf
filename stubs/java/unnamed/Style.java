// Replaces the UI library's style. Kept but drawn by nothing: lcdui draws items in the phone's own
// look.
package unnamed;

public class Style {
    int backgroundTransparency;

    public void setBgTransparency(int transparency) {
        backgroundTransparency = transparency;
    }
}
