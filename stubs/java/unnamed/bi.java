// Replaces the UI library's image: an lcdui Image.
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public class bi {
    final Image image;

    private bi(Image image) {
        this.image = image;
    }

    public static bi a(String path) throws IOException {
        return new bi(Image.createImage(path));
    }
}
