/*
 * Stand-in for AndroidX ComponentActivity: an Activity that owns a lifecycle, a saved-state
 * registry, a view-model store and a back dispatcher. The subclass's constructor fills the helper
 * fields; this class drives the lifecycle from the activity callbacks and runs the registry's
 * restore and save.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class BaseComponentActivity extends Activity implements LifecycleHost, OwnerComponent, StoreOwner, DefaultFactoryOwner {
    public LifecycleTracker lifecycleRegistry;
    public ActivityContextTracker contextAwareHelper;
    public MenuProviderHost menuHostHelper;
    public AppStateHolder savedStateRegistryController;
    public ModelStore viewModelStore;
    public FullyDrawnExecutor reportFullyDrawnExecutor;
    public LazyValue fullyDrawnReporter;
    public ResultRegistry activityResultRegistry;
    public CopyOnWriteArrayList m;
    public CopyOnWriteArrayList n;
    public CopyOnWriteArrayList o;
    public CopyOnWriteArrayList p;
    public CopyOnWriteArrayList q;
    public CopyOnWriteArrayList r;
    public CopyOnWriteArrayList s;
    public LazyValue onBackPressedCallback;
    public LazyValue defaultViewModelProviderFactory;
    public LazyValue x;

    @Override
    public LifecycleTracker lifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public LifecycleTracker getTracker() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The activity's own callbacks drive the lifecycle: created and started after the
        // activity's step, paused, stopped and destroyed before it.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityPostCreated(Activity activity, Bundle state) { lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPostStarted(Activity activity) { lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START); }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPostResumed(Activity activity) { lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity activity) { lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityPreStopped(Activity activity) { lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP); }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityPreDestroyed(Activity activity) { lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY); }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        savedStateRegistryController.performRestore(bundle);
        contextAwareHelper.context = this;
        for (Object listener : contextAwareHelper.listeners) {
            ((ActivityResultRestorer) listener).onContextAvailable(this);
        }
        super.onCreate(bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        lifecycleRegistry.setCurrentState(LifecycleStage.CREATED);
        super.onSaveInstanceState(outState);
        savedStateRegistryController.performSave(outState);
    }

    /** Creates the view-model store on first use; it outlives nothing but this activity. */
    public ModelStore ensureModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ModelStore getModelStore() {
        return ensureModelStore();
    }

    /** The view models' factory: MainActivityInit kind 3's, made once. */
    @Override
    public ModelProviderFactory getDefaultFactory() {
        return (ViewModelFactoryArgs) defaultViewModelProviderFactory.getValue();
    }

    @Override
    public ModelExtras getDefaultExtras() {
        ModelExtras extras = new ModelExtras(null);
        extras.set(CreationParams.APPLICATION_KEY, getApplication());
        extras.set(CreationParams.STORE_OWNER_KEY, this);
        extras.set(CreationParams.DEFAULT_ARGS_KEY, getIntent() != null ? getIntent().getExtras() : null);
        return extras;
    }

    public ResultFuture getNavigationEventDispatcher() {
        return (ResultFuture) x.getValue();
    }

    @Override
    public void onBackPressed() {
        getNavigationEventDispatcher().onBackPressed();
    }

    /** What back does when no callback takes it: the platform's own back. */
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    /** A result for a launch of the result registry goes to its launcher's callback; others to the platform. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
