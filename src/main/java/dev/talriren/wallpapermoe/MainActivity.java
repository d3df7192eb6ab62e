/*
 * Sets up the activity's helper objects in the constructor, then builds the window styling and the
 * on-screen content in onCreate. The constructor fills the inherited fields and adds three
 * observers to the kj1 in lifecycleRegistry. It calls registry.a() only after those observers are added, then
 * registers a state provider and a context listener. onCreate picks one window implementation for
 * the whole process, adds a hidden marker view if needed and applies two BarScrimStyle styles. It then
 * reuses or creates a ComposeContentView that shows r04.appContent, tagging the decor view with this activity as owner
 * wherever no owner is found.
 */
package dev.talriren.wallpapermoe;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.AppStateHolder;
import unnamed.ViewChildIterator;
import unnamed.SavedStateOwnerLookup;
import unnamed.ActivityLifecycleCleanup;
import unnamed.ActivityContextTracker;
import unnamed.EdgeToEdgeApplyTask;
import unnamed.ActivityResultSaver;
import unnamed.BarStyleRefreshView;
import unnamed.ActivityResultRestorer;
import unnamed.MenuProviderHost;
import unnamed.EdgeToEdgeStyler;
import unnamed.ViewModelOwnerLookup;
import unnamed.FullyDrawnExecutor;
import unnamed.EdgeToEdgeApi30;
import unnamed.ResultRegistry;
import unnamed.EdgeToEdgeApi35;
import unnamed.LazyValue;
import unnamed.LifecycleTracker;
import unnamed.MainActivityInit;
import unnamed.SavedStateRegistryCore;
import unnamed.StateTask;
import unnamed.BaseComponentActivity;
import unnamed.ContentLayoutParams;
import unnamed.NightModeDetector;
import unnamed.BarScrimStyle;
import unnamed.r04;
import unnamed.SavedStateLock;
import unnamed.HashedMap;
import unnamed.ModelStoreInitObserver;
import unnamed.ViewTreeOwnerLookup;
import unnamed.ComposableContent;
import unnamed.ComposeContentView;
import unnamed.ActivityHelpers;
import unnamed.zx3;

public final class MainActivity extends BaseComponentActivity {
    public MainActivity() {
        // The LifecycleTracker is made with this activity and true, and kept in lifecycleRegistry; the three observers added
        // near the end of the constructor go to this same object.
        LifecycleTracker lifecycle = new LifecycleTracker(this, true);
        this.lifecycleRegistry = lifecycle;
        ActivityContextTracker contextHelper = new ActivityContextTracker();
        // The chained assignment puts one CopyOnWriteArraySet both in contextHelper.listeners and in
        // contextListeners, so the add at the end of the constructor lands in the helper's own
        // set.
        CopyOnWriteArraySet contextListeners = contextHelper.listeners = new CopyOnWriteArraySet<>();
        // Each storeStoreFence stops the field stores above it from moving past later stores, so
        // every helper is fully filled before it is stored into a field or passed on.
        VarHandle.storeStoreFence();
        this.contextAwareHelper = contextHelper;
        MenuProviderHost menuHelper = new MenuProviderHost((byte) 28, false);
        menuHelper.menuProviders = new CopyOnWriteArrayList<>();
        VarHandle.storeStoreFence();
        this.menuHostHelper = menuHelper;
        StateTask registryOwner = new StateTask((byte) 14);
        registryOwner.payload = this;
        VarHandle.storeStoreFence();
        SavedStateRegistryCore registry = new SavedStateRegistryCore();
        registry.owner = this;
        registry.onAttach = registryOwner;
        registry.lock = new SavedStateLock((byte) 15);
        registry.providers = new HashedMap();
        registry.savingAllowed = true;
        VarHandle.storeStoreFence();
        // Both AppStateHolder objects hold the same registry in first; the one built with 3 also
        // keeps the one built with 2 in second, and only the first becomes savedStateRegistryController.
        AppStateHolder stateController = new AppStateHolder((byte) 3);
        stateController.first = registry;
        AppStateHolder stateRegistry = new AppStateHolder((byte) 2);
        stateRegistry.first = registry;
        VarHandle.storeStoreFence();
        stateController.second = stateRegistry;
        VarHandle.storeStoreFence();
        this.savedStateRegistryController = stateController;
        FullyDrawnExecutor drawnExecutor = new FullyDrawnExecutor();
        drawnExecutor.activity = this;
        // endWatchTimeMillis is a deadline 10000 ms past the current uptime; at an uptime of 50000 it holds 60000.
        // uptimeMillis does not advance during deep sleep.
        drawnExecutor.endWatchTimeMillis = SystemClock.uptimeMillis() + 10000L;
        VarHandle.storeStoreFence();
        this.reportFullyDrawnExecutor = drawnExecutor;
        MainActivityInit firstInitializer = new MainActivityInit((byte) 1);
        firstInitializer.activity = this;
        VarHandle.storeStoreFence();
        // The four MainActivityInit initializers differ only in the byte they get (1 to 4); each
        // gets its own LazyValue, stored in fullyDrawnReporter, onBackPressedCallback, defaultViewModelProviderFactory and x.
        this.fullyDrawnReporter = new LazyValue(firstInitializer);
        ResultRegistry resultRegistry = new ResultRegistry();
        resultRegistry.activity = this;
        resultRegistry.rcToKey = new LinkedHashMap<>();
        resultRegistry.keyToRc = new LinkedHashMap<>();
        resultRegistry.c = new LinkedHashMap<>();
        resultRegistry.launchedKeys = new ArrayList<>();
        resultRegistry.keyToCallback = new LinkedHashMap<>();
        resultRegistry.parsedPendingResults = new LinkedHashMap<>();
        resultRegistry.pendingResults = new Bundle();
        VarHandle.storeStoreFence();
        this.activityResultRegistry = resultRegistry;
        // Seven separate copy-on-write lists; they can be iterated while entries are added or
        // removed without a ConcurrentModificationException.
        this.m = new CopyOnWriteArrayList<>();
        this.n = new CopyOnWriteArrayList<>();
        this.o = new CopyOnWriteArrayList<>();
        this.p = new CopyOnWriteArrayList<>();
        this.q = new CopyOnWriteArrayList<>();
        this.r = new CopyOnWriteArrayList<>();
        this.s = new CopyOnWriteArrayList<>();
        MainActivityInit secondInitializer = new MainActivityInit((byte) 2);
        secondInitializer.activity = this;
        VarHandle.storeStoreFence();
        this.onBackPressedCallback = new LazyValue(secondInitializer);
        ActivityLifecycleCleanup firstObserver = new ActivityLifecycleCleanup((byte) 0);
        firstObserver.activity = this;
        VarHandle.storeStoreFence();
        lifecycle.addObserver(firstObserver);
        ActivityLifecycleCleanup secondObserver = new ActivityLifecycleCleanup((byte) 1);
        secondObserver.activity = this;
        VarHandle.storeStoreFence();
        lifecycle.addObserver(secondObserver);
        ModelStoreInitObserver thirdObserver = new ModelStoreInitObserver((byte) 1);
        thirdObserver.activity = this;
        VarHandle.storeStoreFence();
        lifecycle.addObserver(thirdObserver);
        // Runs after all three observers are on the tracker and before the
        // stateRegistry.registerSavedStateProvider call below.
        registry.performAttach();
        r04.enableSavedStateHandles(this);
        ActivityResultSaver resultStateProvider = new ActivityResultSaver((byte) 0);
        resultStateProvider.activity = this;
        VarHandle.storeStoreFence();
        stateRegistry.registerSavedStateProvider("android:support:activity-result", resultStateProvider);
        ActivityResultRestorer contextListener = new ActivityResultRestorer();
        contextListener.activity = this;
        VarHandle.storeStoreFence();
        // Notify the listener right away when a context is already available.
        BaseComponentActivity availableActivity = contextHelper.context;
        if (availableActivity != null) {
            contextListener.onContextAvailable(availableActivity);
        }
        // The listener joins the set only after that possible direct call, so a context that
        // already exists reaches it through the direct call.
        contextListeners.add(contextListener);
        MainActivityInit thirdInitializer = new MainActivityInit((byte) 3);
        thirdInitializer.activity = this;
        VarHandle.storeStoreFence();
        this.defaultViewModelProviderFactory = new LazyValue(thirdInitializer);
        MainActivityInit fourthInitializer = new MainActivityInit((byte) 4);
        fourthInitializer.activity = this;
        VarHandle.storeStoreFence();
        this.x = new LazyValue(fourthInitializer);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // super.onCreate runs first, so the window and decor view used below already exist.
        super.onCreate(bundle);
        NightModeDetector firstDetector = new NightModeDetector((byte) 22);
        BarScrimStyle firstStyle = new BarScrimStyle();
        firstStyle.lightScrim = 0;
        firstStyle.darkScrim = 0;
        firstStyle.detectDarkMode = firstDetector;
        VarHandle.storeStoreFence();
        NightModeDetector secondDetector = new NightModeDetector((byte) 22);
        BarScrimStyle secondStyle = new BarScrimStyle();
        // Unlike firstStyle, which has 0 in both scrims, secondStyle carries two fixed ints; each
        // style has its own NightModeDetector built with 22.
        secondStyle.lightScrim = -419430401;
        secondStyle.darkScrim = -2145707237;
        secondStyle.detectDarkMode = secondDetector;
        VarHandle.storeStoreFence();
        View decorView = getWindow().getDecorView();
        // zx3.edgeToEdgeImpl is a static cache: the first onCreate picks EdgeToEdgeApi35 on API level 35 and above, or EdgeToEdgeApi30
        // below it, and every later call reuses that choice.
        EdgeToEdgeApi30 windowImpl = zx3.edgeToEdgeImpl;
        if (windowImpl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                windowImpl = new EdgeToEdgeApi35();
            } else {
                windowImpl = new EdgeToEdgeApi30();
            }
            zx3.edgeToEdgeImpl = windowImpl;
        }
        // styleTask holds the window implementation, both styles, this activity and the decor
        // view; it is handed to the marker view and also run directly further down.
        EdgeToEdgeApplyTask styleTask = new EdgeToEdgeApplyTask((byte) 0);
        styleTask.impl = windowImpl;
        styleTask.statusBarStyle = firstStyle;
        styleTask.navigationBarStyle = secondStyle;
        styleTask.activity = this;
        styleTask.view = decorView;
        VarHandle.storeStoreFence();
        // The cast assumes the decor view is a ViewGroup and throws ClassCastException otherwise.
        ViewGroup viewGroup = (ViewGroup) decorView;
        ViewChildIterator children = new ViewChildIterator((byte) 8);
        children.viewGroup = viewGroup;
        VarHandle.storeStoreFence();
        // Add a hidden marker view once, unless the decor view already holds one.
        while (true) {
            if (!children.hasNext()) {
                Context context = viewGroup.getContext();
                View markerView = new BarStyleRefreshView(styleTask, context);
                markerView.setTag(windowImpl);
                // 8 is View.GONE, so the marker takes no layout space, and setWillNotDraw(true)
                // skips its drawing.
                markerView.setVisibility(8);
                markerView.setWillNotDraw(true);
                viewGroup.addView(markerView);
                break;
            } else if (((View) children.next()).getTag() instanceof EdgeToEdgeStyler) {
                break;
            }
        }
        styleTask.run();
        Window window = getWindow();
        windowImpl.adjustLayoutInDisplayCutoutMode(window);
        ComposableContent content = r04.appContent;
        ViewGroup.LayoutParams layoutParams = ContentLayoutParams.defaultActivityContentLayoutParams;
        // getChildAt(0) returns null for an empty content frame, and the instanceof check then
        // leaves existingView null.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeContentView existingView = childAt instanceof ComposeContentView ? (ComposeContentView) childAt : null;
        // When a ComposeContentView is already in place, only its composition context and content are reset; the
        // owner tags and setContentView are skipped.
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeContentView contentView = new ComposeContentView(this);
        contentView.content = ActivityHelpers.mutableStateOf(null);
        VarHandle.storeStoreFence();
        contentView.setParentCompositionContext(null);
        contentView.setContent(content);
        View rootView = getWindow().getDecorView();
        // Each owner tag is written only when the lookup on the decor view returns null, so an
        // owner that is already present is kept.
        if (ViewTreeOwnerLookup.findViewTreeLifecycleOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewModelOwnerLookup.findViewTreeViewModelStoreOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (SavedStateOwnerLookup.findViewTreeSavedStateRegistryOwner(rootView) == null) {
            rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        // setContentView comes last, after the owner tags are in place, with ContentLayoutParams.defaultActivityContentLayoutParams as layout
        // parameters.
        setContentView(contentView, ContentLayoutParams.defaultActivityContentLayoutParams);
    }
}
