/*
 * Stand-in for AndroidX ViewTreeSavedStateRegistryOwner: the saved-state owner tagged on a view or
 * its parents.
 */
package unnamed;

import android.view.View;

import dev.talriren.wallpapermoe.R;

public final class SavedStateOwnerLookup {
    public static Object findViewTreeSavedStateRegistryOwner(View view) {
        return ViewTreeOwnerLookup.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
