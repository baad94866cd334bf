// Replaces the UI library's box layout: lcdui's Form already puts each item under the last.
package unnamed;

public class BoxLayout {
    public BoxLayout(int axis) {
    }
}
