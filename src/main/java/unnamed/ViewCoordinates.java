/*
 * Builds in the from matrix the transform that maps a view's local points into window coordinates.
 * mapPointsToRoot recurses up to the topmost view first, then on the way back down applies each
 * level's scroll, its position and its own non-identity matrix. Callers start with
 * mapPointsFromView because it resets from before anything is accumulated.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

import java.lang.reflect.Method;

public abstract class ViewCoordinates {
    public static Method reflectMethod;

    public static final void mapPointsFromView(View view, float[] from, float[] to, int[] inWindow) {
        MatrixOps.reset(from);
        mapPointsToRoot(view, from, to, inWindow);
    }

    public static void mapPointsToRoot(View view, float[] from, float[] to, int[] inWindow) {
        ViewParent parent = view.getParent();
        if (parent instanceof View) {
            mapPointsToRoot((View) parent, from, to, inWindow);
            MatrixTransforms.translate(from, -(float) view.getScrollX(), -(float) view.getScrollY(), to);
            MatrixTransforms.translate(from, view.getLeft(), view.getTop(), to);
        } else {
            // Only the root level uses its location in the window. Every lower level adds its left
            // and top offsets inside its parent.
            view.getLocationInWindow(inWindow);
            MatrixTransforms.translate(from, -(float) view.getScrollX(), -(float) view.getScrollY(), to);
            MatrixTransforms.translate(from, inWindow[0], inWindow[1], to);
        }
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            PaddingHelpers.copyMatrix(matrix, to);
            MatrixTransforms.multiply(from, to);
        }
    }
}
