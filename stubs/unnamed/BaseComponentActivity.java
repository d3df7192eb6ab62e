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
    public LifecycleTracker e;
    public ActivityContextTracker f;
    public MenuProviderHost g;
    public AppStateHolder h;
    public ModelStore i;
    public FullyDrawnExecutor j;
    public LazyValue k;
    public ResultRegistry l;
    public CopyOnWriteArrayList m;
    public CopyOnWriteArrayList n;
    public CopyOnWriteArrayList o;
    public CopyOnWriteArrayList p;
    public CopyOnWriteArrayList q;
    public CopyOnWriteArrayList r;
    public CopyOnWriteArrayList s;
    public LazyValue v;
    public LazyValue w;
    public LazyValue x;

    @Override
    public LifecycleTracker lifecycle() {
        return e;
    }

    @Override
    public LifecycleTracker getTracker() {
        return e;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The activity's own callbacks drive the lifecycle: created and started after the
        // activity's step, paused, stopped and destroyed before it.
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) { }
            @Override public void onActivityPostCreated(Activity activity, Bundle state) { e.handleLifecycleEvent(LifecycleEvent.ON_CREATE); }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityPostStarted(Activity activity) { e.handleLifecycleEvent(LifecycleEvent.ON_START); }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPostResumed(Activity activity) { e.handleLifecycleEvent(LifecycleEvent.ON_RESUME); }
            @Override public void onActivityPrePaused(Activity activity) { e.handleLifecycleEvent(LifecycleEvent.ON_PAUSE); }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityPreStopped(Activity activity) { e.handleLifecycleEvent(LifecycleEvent.ON_STOP); }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityPreDestroyed(Activity activity) { e.handleLifecycleEvent(LifecycleEvent.ON_DESTROY); }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
        h.performRestore(bundle);
        f.b = this;
        for (Object listener : f.a) {
            ((ActivityResultRestorer) listener).a(this);
        }
        super.onCreate(bundle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        e.setCurrentState(LifecycleStage.CREATED);
        super.onSaveInstanceState(outState);
        h.performSave(outState);
    }

    /** Creates the view-model store on first use; it outlives nothing but this activity. */
    public ModelStore ensureModelStore() {
        if (i == null) {
            i = new ModelStore();
        }
        return i;
    }

    @Override
    public ModelStore getModelStore() {
        return ensureModelStore();
    }

    /** The view models' factory: MainActivityInit kind 3's, made once (w). */
    @Override
    public ModelProviderFactory getDefaultFactory() {
        return (ViewModelFactoryArgs) w.getValue();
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

    /** A result for a launch of the result registry (l) goes to its launcher's callback; others to the platform. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!l.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
