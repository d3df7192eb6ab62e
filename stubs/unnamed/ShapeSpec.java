/*
 * Stand-in for Compose's Shape (the outline a background, border, clip or graphics layer follows),
 * with every corner rounded by one radius in dp; RECTANGLE has none (RectangleShape). A radius is
 * never more than half the shorter side, so an infinite one makes a pill or a circle. CornerShape
 * (RoundedCornerShape) gives each corner its own size.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

public class ShapeSpec {
    public static final ShapeSpec RECTANGLE = new ShapeSpec(0.0F);

    public final float radius;

    public ShapeSpec(float radius) {
        this.radius = radius;
    }

    /** The shape a builder describes; mask is the Kotlin defaults mask of the call (the builder holds every value). */
    public ShapeSpec(ShapeSpecBuilder builder, int mask) {
        this(builder.limit);
    }

    /** Corner radii in px for Path.addRoundRect (x, y of top-left, top-right, bottom-right, bottom-left). */
    public float[] radii(float width, float height, float density, Direction direction) {
        float r = clamp(radius * density, width, height);
        return new float[] {r, r, r, r, r, r, r, r};
    }

    public boolean isRectangle() {
        return radius <= 0.0F;
    }

    /** The outline of the shape filling rect. */
    public Path outline(RectF rect, float density, Direction direction) {
        Path path = new Path();
        if (isRectangle()) {
            path.addRect(rect, Path.Direction.CW);
        } else {
            path.addRoundRect(rect, radii(rect.width(), rect.height(), density, direction), Path.Direction.CW);
        }
        return path;
    }

    static float clamp(float radius, float width, float height) {
        return Math.max(0.0F, Math.min(radius, Math.min(width, height) / 2.0F));
    }
}
