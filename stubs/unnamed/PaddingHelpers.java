/*
 * Stand-in for a merged holder: Compose's padding functions (with PaddingValues, horizontal and
 * vertical, and start/top/end/bottom in its $default form, paddingWithDefaults: mask bits 1, 2, 4, 8
 * make the matching side 0), materialize (which returns the modifier: composed modifiers are never
 * built here), Intrinsics.areEqual and Compose's Matrix.setFrom(android Matrix) (copyMatrix:
 * the 3x3 values into a 4x4 matrix kept row by row, translation in row 3).
 */
package unnamed;

import android.graphics.Matrix;

public final class PaddingHelpers {
    private PaddingHelpers() {
    }

    public static ModifierBase padding(Modifier modifier, ContentPadding padding) {
        return ModifierBase.chain(modifier, new PaddingElement(padding));
    }

    public static ModifierBase padding(Modifier modifier, float horizontal, float vertical) {
        return ModifierBase.chain(modifier, new PaddingElement(horizontal, vertical, horizontal, vertical));
    }

    public static ModifierBase paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaultsMask) {
        return ModifierBase.chain(modifier, new PaddingElement((defaultsMask & 1) != 0 ? 0.0F : start, (defaultsMask & 2) != 0 ? 0.0F : top,
                (defaultsMask & 4) != 0 ? 0.0F : end, (defaultsMask & 8) != 0 ? 0.0F : bottom));
    }

    public static <M extends Modifier> M materialize(ComposerImpl composer, M modifier) {
        return modifier;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void copyMatrix(Matrix matrix, float[] to) {
        float[] v = new float[9];
        matrix.getValues(v);
        float[] values = {
                v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y], 0F, v[Matrix.MPERSP_0],
                v[Matrix.MSKEW_X], v[Matrix.MSCALE_Y], 0F, v[Matrix.MPERSP_1],
                0F, 0F, 1F, 0F,
                v[Matrix.MTRANS_X], v[Matrix.MTRANS_Y], 0F, v[Matrix.MPERSP_2]};
        System.arraycopy(values, 0, to, 0, 16);
    }
}
