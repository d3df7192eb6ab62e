/*
 * Stand-in for AndroidX ViewTreeViewModelStoreOwner: the view-model store owner tagged on a view or
 * its parents.
 */
package unnamed;

import android.view.View;

import dev.talriren.wallpapermoe.R;

public final class ViewModelOwnerLookup {
    public static Object findViewTreeViewModelStoreOwner(View view) {
        return ViewTreeOwnerLookup.find(view, R.id.view_tree_view_model_store_owner);
    }
}
