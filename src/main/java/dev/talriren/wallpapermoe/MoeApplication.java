/*
 * Builds the application's object graph once, in onCreate: file-backed stores under the app's
 * files directory, three remote API clients, and shared state holders, all wired into one root
 * SourceRepository. Objects are filled field by field, and a store-store fence comes before each
 * is stored into its parent, so the root container is assigned to the public field last. After
 * that, the redrawer is attached and a startup task is launched on the application-wide scope.
 * Code reading `container` sees null until onCreate has run.
 */
package dev.talriren.wallpapermoe;

import android.app.Application;
import android.content.ContentResolver;
import android.util.DisplayMetrics;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import unnamed.ApiClient;
import unnamed.ApiConfig;
import unnamed.ApiDefaults;
import unnamed.ApiRegistry;
import unnamed.AppDependencies;
import unnamed.AppGraph;
import unnamed.AppGraphHolder;
import unnamed.AppLaunchTask;
import unnamed.AppScope;
import unnamed.ApplicationGraph;
import unnamed.CacheDirectory;
import unnamed.ComposeRedrawer;
import unnamed.ComposeUtilsKt;
import unnamed.ContainerCallback;
import unnamed.ContentResolverWrapper;
import unnamed.ContextUtil;
import unnamed.CoroutineLauncher;
import unnamed.DefaultDispatchers;
import unnamed.DefaultSettings;
import unnamed.DispatcherHolder;
import unnamed.FlowUtils;
import unnamed.JobFactory;
import unnamed.ManifestStore;
import unnamed.MutexHolder;
import unnamed.NekosBestApi;
import unnamed.ObserverList;
import unnamed.RedrawRef;
import unnamed.ScopeFactory;
import unnamed.ScopeHolder;
import unnamed.SourceLibrary;
import unnamed.SourceRepository;
import unnamed.StateHolder;
import unnamed.TaskHandle;
import unnamed.WallhavenApi;

public final class MoeApplication extends Application {
    /**
     * Null until the end of onCreate; assigned only after every nested object is wired.
     */
    public SourceRepository container;
    /**
     * Built when the Application object is constructed, from a fresh job combined with the shared
     * dispatcher; the startup task is launched on it.
     */
    public final AppScope appScope = ScopeFactory.createScope(ContextUtil.combine(JobFactory.newJob(), DispatcherHolder.dispatcher));

    @Override
    public final void onCreate() {
        super.onCreate();
        // The root uses the same type as the sources repository built further down, but the two
        // fill their fields with different kinds of objects.
        SourceRepository container = new SourceRepository();
        ApplicationGraph graph = new ApplicationGraph();
        graph.application = this;
        // Both handles come from the graph held for this application, fetched by two separate
        // calls, and go into two holders built with different arguments.
        TaskHandle handle = ((AppGraph) AppGraphHolder.get(this).graph).taskHandle();
        ScopeHolder scopeHolder = new ScopeHolder(0);
        scopeHolder.handle = handle;
        // Orders the handle write before the holder is stored into the graph, so a reader that
        // sees graph.primaryScope also sees its handle.
        VarHandle.storeStoreFence();
        graph.primaryScope = scopeHolder;
        TaskHandle secondHandle = ((AppGraph) AppGraphHolder.get(this).graph).taskHandle();
        ScopeHolder secondScopeHolder = new ScopeHolder(1);
        secondScopeHolder.handle = secondHandle;
        VarHandle.storeStoreFence();
        graph.secondaryScope = secondScopeHolder;
        VarHandle.storeStoreFence();
        container.backing = graph;
        File currentFile = new File(getFilesDir(), "current.wp");
        container.file = currentFile;
        File wallpapersDir = new File(getFilesDir(), "wallpapers");
        // Rooted at files/wallpapers, with archive.json plus history and favorites subdirectories
        // inside it, and guarded by its own mutex.
        ManifestStore manifestStore = new ManifestStore();
        manifestStore.directory = wallpapersDir;
        manifestStore.lock = new MutexHolder();
        manifestStore.archiveFile = new File(wallpapersDir, "archive.json");
        manifestStore.historyDir = new File(wallpapersDir, "history");
        manifestStore.favoritesDir = new File(wallpapersDir, "favorites");
        DefaultDispatchers defaultDispatchers = DefaultDispatchers.INSTANCE;
        // History and favorites each get a mutable state plus a read-only view of it; writes go
        // through the state and readers use the view.
        StateHolder historyState = ComposeUtilsKt.stateOf(defaultDispatchers);
        manifestStore.historyState = historyState;
        manifestStore.history = FlowUtils.readOnly(historyState);
        StateHolder favoritesState = ComposeUtilsKt.stateOf(defaultDispatchers);
        manifestStore.favoritesState = favoritesState;
        manifestStore.favorites = FlowUtils.readOnly(favoritesState);
        VarHandle.storeStoreFence();
        container.secondary = manifestStore;
        ContentResolver contentResolver = getContentResolver();
        // Throws NullPointerException right here if no resolver was returned, before it is
        // wrapped.
        contentResolver.getClass();
        ContentResolverWrapper resolverWrapper = new ContentResolverWrapper();
        resolverWrapper.contentResolver = contentResolver;
        VarHandle.storeStoreFence();
        ObserverList resolverHolder = new ObserverList(20, false);
        resolverHolder.value = resolverWrapper;
        VarHandle.storeStoreFence();
        container.secondaryFlow = resolverHolder;
        // Separate from files/sources.json: the directory backs the cache object, and the JSON
        // file belongs to the repository.
        File sourcesDir = new File(getFilesDir(), "sources");
        CacheDirectory cacheDirectory = new CacheDirectory(12);
        cacheDirectory.directory = sourcesDir;
        VarHandle.storeStoreFence();
        File sourcesFile = new File(getFilesDir(), "sources.json");
        SourceRepository repository = new SourceRepository();
        repository.file = sourcesFile;
        repository.backing = cacheDirectory;
        repository.nested = new MutexHolder();
        // The library state starts from a newly constructed SourceLibrary, and the selection state
        // starts as null.
        StateHolder libraryState = ComposeUtilsKt.stateOf(new SourceLibrary());
        repository.primary = libraryState;
        repository.primaryFlow = FlowUtils.readOnly(libraryState);
        StateHolder selectionState = ComposeUtilsKt.stateOf(null);
        repository.secondary = selectionState;
        repository.secondaryFlow = FlowUtils.readOnly(selectionState);
        VarHandle.storeStoreFence();
        container.nested = repository;
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        ApiConfig apiConfig = new ApiConfig();
        apiConfig.baseUrl = "https://nekos.best/api/v2";
        VarHandle.storeStoreFence();
        ApiDefaults apiDefaults = ApiDefaults.DEFAULT;
        NekosBestApi neko = new NekosBestApi();
        neko.config = apiConfig;
        neko.defaults = apiDefaults;
        // A concurrent map, because calls that run on coroutines may read and write the cache at
        // the same time.
        neko.cache = new ConcurrentHashMap<>();
        VarHandle.storeStoreFence();
        // Wraps the root container before it is published; its primary and primaryFlow fields are
        // filled later in this method.
        ContainerCallback containerCallback = new ContainerCallback(container, null, 0);
        // Read once here and copied into the client as an int, so later display changes do not
        // reach it.
        int widthPixels = displayMetrics.widthPixels;
        Locale locale = Locale.getDefault();
        // Language "en" with country "US" gives "en_US"; an empty country gives "en_".
        String localeTag = locale.getLanguage() + "_" + locale.getCountry();
        ApiClient xiaomiApi = new ApiClient();
        xiaomiApi.configProvider = containerCallback;
        xiaomiApi.screenWidth = widthPixels;
        xiaomiApi.locale = localeTag;
        xiaomiApi.baseUrl = "https://w.pandora.xiaomi.com";
        VarHandle.storeStoreFence();
        WallhavenApi wallhaven = new WallhavenApi(3);
        wallhaven.baseUrl = "https://wallhaven.cc/api/v1";
        VarHandle.storeStoreFence();
        ApiRegistry apiRegistry = new ApiRegistry();
        apiRegistry.xiaomiApi = xiaomiApi;
        apiRegistry.wallhavenApi = wallhaven;
        apiRegistry.nekosApi = neko;
        VarHandle.storeStoreFence();
        container.primary = apiRegistry;
        // Refers to ComposeRedrawer's no-argument, void redraw method.
        RedrawRef redrawRef = new RedrawRef(0, ComposeRedrawer.INSTANCE, ComposeRedrawer.class, "redraw", "redraw()V", 0, 2);
        // Holds the same instances that the root container stores, so both paths share one set of
        // state.
        AppDependencies dependencies = new AppDependencies();
        dependencies.graph = graph;
        dependencies.sources = repository;
        dependencies.apis = apiRegistry;
        dependencies.cache = cacheDirectory;
        dependencies.manifest = manifestStore;
        dependencies.currentFile = currentFile;
        dependencies.redraw = redrawRef;
        // Settings start from DEFAULTS and are exposed read-only in the same way as the other
        // state holders.
        StateHolder settingsData = ComposeUtilsKt.stateOf(DefaultSettings.DEFAULTS);
        dependencies.settingsState = settingsData;
        dependencies.settings = FlowUtils.readOnly(settingsData);
        dependencies.lock = new MutexHolder();
        dependencies.scope = ScopeFactory.createScope(ContextUtil.combine(JobFactory.newJob(), DispatcherHolder.dispatcher));
        VarHandle.storeStoreFence();
        container.primaryFlow = dependencies;
        VarHandle.storeStoreFence();
        // The final fence above orders every nested write before this publication.
        this.container = container;
        // Runs after publication, so anything it reaches through this application already sees the
        // container.
        ComposeRedrawer.attach(this);
        AppLaunchTask launchTask = new AppLaunchTask(this, null, 5);
        // Launches on appScope and returns without waiting, so onCreate can finish before the
        // startup task does.
        CoroutineLauncher.launch(this.appScope, null, launchTask, 3);
    }
}
