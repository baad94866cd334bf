// Replaces the UI library's border layout: lcdui's Form already puts each item under the last.
package unnamed;

public class BorderLayout {
}
