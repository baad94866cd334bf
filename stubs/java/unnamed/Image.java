// Replaces the UI library's image: an lcdui Image.
package unnamed;

import java.io.IOException;

public class Image {
    final javax.microedition.lcdui.Image image;

    private Image(javax.microedition.lcdui.Image image) {
        this.image = image;
    }

    public static Image createImage(String path) throws IOException {
        return new Image(javax.microedition.lcdui.Image.createImage(path));
    }
}
