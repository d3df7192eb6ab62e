/*
 * Stand-in for Compose's draw modifiers (background, clip, alpha) and the colour and box helpers
 * the draw elements share. Colours are Compose Color longs: sRGB ARGB in the high 32 bits; 16
 * (Color.Unspecified) is no colour.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.RectF;

public final class DrawModifiers {
    /** Compose's Color.Unspecified. */
    public static final long UNSPECIFIED = 16L;

    private DrawModifiers() {
    }

    public static ModifierBase background(Modifier modifier, long color, ShapeSpec shape) {
        return ModifierBase.chain(modifier, new BackgroundElement(color, shape));
    }

    public static ModifierBase clip(Modifier modifier, ShapeSpec shape) {
        return ModifierBase.chain(modifier, new ClipElement(shape));
    }

    public static ModifierBase alpha(Modifier modifier, float alpha) {
        return ModifierBase.chain(modifier, new LayerElement(1.0F, 1.0F, alpha, 0.0F, 0.0F, null, false));
    }

    /** The Android colour int of a Compose Color (transparent for Unspecified). */
    public static int argb(long color) {
        return color == UNSPECIFIED ? 0 : (int) (color >>> 32);
    }

    public static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    static RectF rect(TreeNode.ElementBox box) {
        return new RectF(box.left, box.top, box.left + box.width, box.top + box.height);
    }

    /** Clips the canvas to the shape over the box. */
    static void clip(Canvas canvas, ShapeSpec shape, TreeNode node, TreeNode.ElementBox box) {
        RectF rect = rect(box);
        if (shape.isRectangle()) {
            canvas.clipRect(rect);
        } else {
            canvas.clipPath(shape.outline(rect, node.density, node.direction));
        }
    }
}
