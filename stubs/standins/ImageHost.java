/*
 * Base of the stand-in servers that serve the image folder as a provider's pictures: the server
 * whose folder it is, and helpers for stable short ids of its images, their pixel size and
 * orientation, and an image served at a requested width and format, as image CDNs do.
 */
package standins;

import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

abstract class ImageHost implements StandInServer.Host {
    private static final Map<File, int[]> sizes = new ConcurrentHashMap<>();
    protected final StandInServer server;

    protected ImageHost(StandInServer server) {
        this.server = server;
    }

    /** A stable id of length letters and digits for the image name of collection. */
    static String id(String collection, String name, int length) {
        try {
            byte[] hash = MessageDigest.getInstance("SHA-256").digest((collection + "/" + name).getBytes(StandardCharsets.UTF_8));
            StringBuilder id = new StringBuilder();
            for (int index = 0; id.length() < length; index++) {
                id.append(Character.forDigit((hash[index] & 0xff) % 36, 36));
            }
            return id.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The file name without its extension. */
    static String stem(File file) {
        return file.getName().replaceFirst("\\.[^.]*$", "");
    }

    /** The image's width and height in pixels. */
    static int[] size(File file) throws IOException {
        int[] size = sizes.get(file);
        if (size == null) {
            BufferedImage image = ImageIO.read(file);
            size = new int[]{image.getWidth(), image.getHeight()};
            sizes.put(file, size);
        }
        return size;
    }

    /** Whether the image is taller than wide (portrait), wider than tall (landscape) or square. */
    static String orientation(File file) throws IOException {
        int[] size = size(file);
        return size[1] > size[0] ? "portrait" : size[0] > size[1] ? "landscape" : "squarish";
    }

    /**
     * The image scaled down to width (when it is wider; 0 keeps it) in format jpg or png (any other
     * format the server cannot write comes as png).
     */
    static StandInServer.Response sized(File file, int width, String format) throws IOException {
        BufferedImage image = ImageIO.read(file);
        if (width > 0 && width < image.getWidth()) {
            int height = Math.max(1, Math.round(image.getHeight() * (float) width / image.getWidth()));
            BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
            Graphics2D graphics = scaled.createGraphics();
            graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
            graphics.drawImage(image, 0, 0, width, height, null);
            graphics.dispose();
            image = scaled;
        }
        boolean jpeg = "jpg".equals(format) || "jpeg".equals(format);
        if (jpeg && image.getType() != BufferedImage.TYPE_INT_RGB) {
            BufferedImage rgb = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_RGB);
            rgb.createGraphics().drawImage(image, 0, 0, null);
            image = rgb;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, jpeg ? "jpg" : "png", out);
        return new StandInServer.Response(200, jpeg ? "image/jpeg" : "image/png", out.toByteArray());
    }
}
