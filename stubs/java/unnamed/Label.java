// Replaces the UI library's label: an lcdui ImageItem, its text the label and its icon the image.
// The text's place beside the icon is kept to lcdui.
package unnamed;

import javax.microedition.lcdui.ImageItem;

public class Label extends Component {
    public Label() {
        this("");
    }

    public Label(String text) {
        item = new ImageItem(text, null, ImageItem.LAYOUT_DEFAULT, null);
    }

    public Label(Image icon) {
        this("");
        setIcon(icon);
    }

    public void setText(String text) {
        item.setLabel(text);
    }

    public void setIcon(Image icon) {
        ((ImageItem) item).setImage(icon.image);
    }

    public void setTextPosition(int textPosition) {
    }
}
