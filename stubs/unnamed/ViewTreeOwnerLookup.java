/*
 * Stand-in for AndroidX ViewTreeLifecycleOwner: the owner tagged on a view or the nearest of its
 * parents, following a disjoint parent where one is tagged.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import dev.talriren.wallpapermoe.R;

public final class ViewTreeOwnerLookup {
    public static Object findViewTreeLifecycleOwner(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    static Object find(View view, int tag) {
        Object current = view;
        while (current instanceof View) {
            View node = (View) current;
            Object owner = node.getTag(tag);
            if (owner != null) {
                return owner;
            }
            Object disjoint = node.getTag(R.id.view_tree_disjoint_parent);
            ViewParent parent = node.getParent();
            current = disjoint != null ? disjoint : parent;
        }
        return null;
    }
}
