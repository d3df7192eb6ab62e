/*
 * Stand-in for several Compose and AndroidX pieces under one name: MainActivity's composable
 * content (appContent); enableSavedStateHandles, which keeps the saved state of view-model handles in
 * the activity's saved state; and, as an instance, the scope of a running animation with its play
 * time, which AnimationState extends.
 */
package unnamed;

import android.os.Bundle;

public class r04 {
    private static final String HANDLES = "androidx.lifecycle.internal.SavedStateHandlesProvider";

    /** Nanoseconds the animation has run. */
    public ValueState playTime;

    /** The app's content: the app's navigation (its view model from the activity) in the app theme. */
    public static final ComposableContent appContent = (composer, changed) -> {
        AppTheme.theme(false, (BinaryAction) (content, flags) -> {
            AppNavigation.Content(null, (UiComposer) content, 0);
            return kotlin.Unit.INSTANCE;
        }, (ComposerImpl) composer, 0, 1);
        return kotlin.Unit.INSTANCE;
    };

    public static void enableSavedStateHandles(BaseComponentActivity owner) {
        AppStateHolder registry = (AppStateHolder) owner.savedStateRegistryController.second;
        if (registry.getSavedStateProvider(HANDLES) != null) {
            return;
        }
        Bundle handles = new Bundle();
        registry.registerSavedStateProvider(HANDLES, () -> new Bundle(handles));
        owner.lifecycleRegistry.addObserver(new LifecycleListener() {
            @Override
            public void onLifecycleEvent(LifecycleHost source, LifecycleEvent event) {
                if (event == LifecycleEvent.ON_CREATE) {
                    owner.lifecycleRegistry.removeObserver(this);
                    Bundle restored = registry.consumeRestoredState(HANDLES);
                    if (restored != null) {
                        handles.putAll(restored);
                    }
                }
            }
        });
    }
}
