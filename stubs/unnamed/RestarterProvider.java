/*
 * Stand-in for AndroidX savedstate's Recreator.SavedStateProvider: saves the names of the classes
 * to build again when the owner is recreated, under "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Set;

public final class RestarterProvider implements StateProvider {
    public Set<String> classes;

    @Override
    public Bundle saveState() {
        Bundle state = new Bundle();
        state.putStringArrayList("classes_to_restore", new ArrayList<>(classes));
        return state;
    }
}
