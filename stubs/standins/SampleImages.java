/*
 * A folder of images for the stand-in servers: for each collection name, a few small PNGs of one
 * solid colour each (a different colour per image), so that every image the app fetches can be
 * told apart by its pixels.
 */
package standins;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

public final class SampleImages {
    public static File create(File folder, int perCollection, String... collections) throws IOException {
        int count = 0;
        for (String collection : collections) {
            File dir = new File(folder, collection);
            dir.mkdirs();
            for (int index = 0; index < perCollection; index++) {
                Color color = Color.getHSBColor((count++ * 0.137f) % 1f, 0.7f, 0.9f);
                BufferedImage image = new BufferedImage(90, 160, BufferedImage.TYPE_INT_RGB);
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) {
                        image.setRGB(x, y, color.getRGB());
                    }
                }
                ImageIO.write(image, "png", new File(dir, collection + "-" + (index + 1) + ".png"));
            }
        }
        return folder;
    }
}
