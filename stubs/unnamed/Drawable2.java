/*
 * Stand-in for coil's Image (DrawableImage implements it): an image's size, whether it is opaque,
 * how to draw it and the memory it takes. ResultListener's callbacks take one too.
 */
package unnamed;

import android.graphics.Canvas;

public interface Drawable2 {
    int getWidth();

    int getHeight();

    boolean isOpaque();

    void draw(Canvas canvas);

    long getMemorySize();
}
