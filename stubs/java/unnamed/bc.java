// Replaces the UI library's label: an lcdui ImageItem, its text the label and its icon the image.
// The text's place beside the icon is kept to lcdui.
package unnamed;

import javax.microedition.lcdui.ImageItem;

public class bc extends af {
    public bc() {
        this("");
    }

    public bc(String text) {
        item = new ImageItem(text, null, ImageItem.LAYOUT_DEFAULT, null);
    }

    public bc(bi icon) {
        this("");
        a(icon);
    }

    public void d(String text) {
        item.setLabel(text);
    }

    public void a(bi icon) {
        ((ImageItem) item).setImage(icon.image);
    }

    public void l(int textPosition) {
    }
}
