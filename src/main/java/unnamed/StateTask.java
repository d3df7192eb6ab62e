/*
 * Runs one of thirty small jobs, chosen by a kind code fixed at construction, against whatever
 * object the caller has stored in the mutable payload field. Callers create a StateTask with a
 * kind, set payload to the type that kind's method casts to, and then call compute, which switches
 * on the kind and returns that method's result. Most jobs read or update UI-state objects and
 * return UnitValue.INSTANCE when they only have side effects. The largest job, kind 4, wires the
 * application's long-lived services into one AppContainer. Any throwable, checked or not, leaves
 * compute unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.os.StrictMode;
import android.os.Trace;
import android.util.Log;
import android.view.inputmethod.BaseInputConnection;

import dev.talriren.wallpapermoe.MoeApp;
import dev.talriren.wallpapermoe.R;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.ProxySelector;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

import javax.net.SocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public final class StateTask implements Producer {

	/**
	 * Input for the selected job. It must be set before compute runs, and its runtime type must
	 * match the cast in that kind's method, otherwise compute rethrows a ClassCastException. Kind
	 * 18 returns it untouched.
	 */
	public Object     payload;
	/**
	 * Selects the branch in compute. Values 0 to 28 map to their own methods, and every other
	 * value, including negatives, falls to detachNode.
	 */
	public final byte kind;

	/**
	 * Stores only the kind, so payload starts out null and must be assigned before compute is
	 * called.
	 */
	public StateTask(byte kind) {
		this.kind = kind;
	}

	/**
	 * Dispatches on kind and returns that job's result. Each branch is independent, and no state
	 * carries over between calls apart from what the jobs write into the payload's own objects.
	 */
	@Override
	public final Object compute() {
		try {
			switch (kind) {
				case 0: return lifecycleStateFlow();
				case 1: return enterManagedValues();
				case 2: return boxStateValue();
				case 3: return isSheetVisible();
				case 4: return buildAppContainer();
				case 5: return currentValue();
				case 6: return layerResult();
				case 7: return createDelegateNode();
				case 8: return layoutSnapshot();
				case 9: return dispatchPositioned();
				case 10: return hasWindowExtensions();
				case 11: return saveEntry();
				case 12: return saveState();
				case 13: return snapshotBundle();
				case 14: return observeOwner();
				case 15: return refreshEffect();
				case 16: return updateElapsed();
				case 17: return boxVectorValue();
				// Identity job: whatever was stored in payload is handed back as the result.
				case 18: return this.payload;
				case 19: return nodeBounds();
				case 20: return parseText();
				case 21: return convertSize();
				case 22: return settleIndicator();
				case 23: return notifyObservers();
				case 24: return markSlotsDirty();
				case 25: return sendRemoteAction();
				case 26: return resolveNode();
				case 27: return scaledDimension();
				case 28: return createInputConnection();
				// The default branch catches every kind not listed above, so an out-of-range code
				// silently runs detachNode and does not fail.
				default: return detachNode();
			}
		} catch (Throwable thrown) {
			// sneakyThrow never returns. Its RuntimeException return type lets this line be
			// written as a throw, so the compiler accepts that the path ends here, and the
			// original throwable reaches the caller without being wrapped.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Wraps the tracker's mutable state flow in a ReadOnlyFlow, so a consumer of the result gets a
	 * view of the flow it is not meant to write to.
	 */
	private Object lifecycleStateFlow() {
		MutableValueFlow stateFlow = ((LifecycleTracker) this.payload).stateFlow;
		return new ReadOnlyFlow(stateFlow, null);
	}

	/**
	 * Enters the store at most once. A released store is skipped entirely. The flag is set only
	 * after enter() completes, so if enter throws, the store is still marked as not entered.
	 */
	private Object enterManagedValues() {
		ManagedValues store = (ManagedValues) ((ManagedValuesOwner) this.payload).holder.value;
		if (!store.released) {
			if (store.enteredComposition) {
				RuntimeErrors.fail(
					"ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
				);
			}
			store.enter();
			store.enteredComposition = true;
		}
		return UnitValue.INSTANCE;
	}

	/**
	 * Unpacks the packed field of the state's current InlineValue and returns InlineValue.box of
	 * it.
	 */
	private Object boxStateValue() {
		StateBox stateBox = (StateBox) this.payload;
		InlineValue value = (InlineValue) stateBox.state.getValue();
		return InlineValue.box(value.packed);
	}

	/**
	 * Anything other than SheetVisibility.Hidden counts as visible, including a null value,
	 * because null != Hidden evaluates to true.
	 */
	private Object isSheetVisible() {
		SheetState sheetState = (SheetState) this.payload;
		ObservableState valueState = (ObservableState) sheetState.anchoredState.valueState;
		return (SheetVisibility) valueState.getValue() != SheetVisibility.Hidden;
	}

	/**
	 * Wires the app's services in dependency order: scope, blob store, file-backed state store,
	 * HTTP client, downloader, prefetcher, repository and importer. Later parts reuse earlier ones
	 * through the container's fields. It returns null instead of a container when a store,
	 * interceptor or TLS check fails and the failure call returns.
	 */
	private Object buildAppContainer() throws Exception {
		Context app = (MoeApp) this.payload;
		int defaultValue = MoeApp.STABLE;
		AppContainer container = new AppContainer();
		// Every long-lived service below is launched in or bound to this scope, which combines
		// Jobs.supervisor() with the background dispatcher.
		AppScope appScope = ScopeFactory.create(CertificateCleaner.combine(Jobs.supervisor(), TaskDispatchers.BACKGROUND));
		container.scope = appScope;

		File blobDir = new File(app.getFilesDir(), "blobs");
		BlobFormat blobFormat = BlobFormat.DEFAULT;
		BlobSource blobStore = new BlobSource();
		blobStore.cacheDir = blobDir;
		blobStore.decoder = blobFormat;
		File tmpDir = new File(blobDir, "tmp");
		blobStore.directory = tmpDir;
		blobStore.lock = new HashMap<>();
		blobStore.pendingFiles = new HashSet<>();
		// Creates files/blobs/tmp, and with it files/blobs, before the store is published. mkdirs
		// reports failure only by its return value, which is ignored here.
		tmpDir.mkdirs();
		// Each fence keeps the field writes above from being reordered after the store that
		// publishes the object, so another thread reading the reference sees the object already
		// filled in.
		VarHandle.storeStoreFence();
		container.blobStore = blobStore;

		File stateFile = new File(app.getFilesDir(), "state.json");

		// Default source shown on first start
		String defaultSourceName = app.getString(R.string.kind_nekos_best);
		Object entryCompanion = SourceEntry.Companion;
		// A fresh random id is generated on each call. The same id is shared by the entry and by
		// the selection, so the selection points at the default entry.
		String sourceId = UUID.randomUUID().toString();
		Object sourceCompanion = NekosBestSource.Companion;
		List defaultFilters = Builders.listOf(new String[]{"neko", "waifu"});
		NekosBestIndexResult defaultOrder = NekosBestIndexResult.RANDOM;
		NekosBestSource defaultSource = new NekosBestSource();
		defaultSource.categories = defaultFilters;
		defaultSource.order = defaultOrder;
		SourceEntry defaultSourceEntry = new SourceEntry(sourceId, defaultSourceName, defaultSource);
		Object stateCompanion = AuthResult.Companion;
		List entries = Builders.listOfSingle(defaultSourceEntry);
		// The selection reuses sourceId, which ties the initial selection to the single default
		// entry in the list.
		SourceSelection selection = new SourceSelection(sourceId, 2);
		AuthResult initialState = new AuthResult(
				entries,
				selection,
				null,
				null,
				null,
				0.0F,
				false,
				null,
				null,
				null,
				null,
				null,
				null,
				32764
		);

		// The token store is the app-wide state holder. It gets the blob store now and the data
		// store further down, once that exists.
		TokenStore tokenStore = new TokenStore((byte) 20, false);
		tokenStore.blobSource = blobStore;
		// Serializer whose default value is initialState, so a missing state.json decodes to this
		// initial state.
		TokenFlow stateSerializer = new TokenFlow((byte) 5, false);
		stateSerializer.value = initialState;
		VarHandle.storeStoreFence();
		InitialStateProvider initialProvider = new InitialStateProvider((byte) 13);
		initialProvider.initial = initialState;
		VarHandle.storeStoreFence();
		DelegateHolder initializer = new DelegateHolder((byte) 9);
		initializer.target = initialProvider;
		VarHandle.storeStoreFence();
		// The data store reads and writes this single file, files/state.json.
		StateFileSource fileSource = new StateFileSource((byte) 1);
		fileSource.file = stateFile;
		VarHandle.storeStoreFence();
		NoOpMigration migration = NoOpMigration.INSTANCE;
		Object configDefaults = StateStoreConfig.SHARED;
		// Registered as the config's handler, the InitAction built with kind 10.
		InitAction corruptionHandler = new InitAction((byte) 10);
		StateStoreConfig storeConfig = new StateStoreConfig();
		storeConfig.serializer = stateSerializer;
		storeConfig.handler = corruptionHandler;
		storeConfig.fileSource = fileSource;
		VarHandle.storeStoreFence();

		// If the app scope's context carries no Job, a new one is added, so the store's own scope
		// always has a Job to hang its completion handler on.
		ContextSet scopeContext = appScope.context;
		SharedKeys jobKey = SharedKeys.JOB_KEY;
		ContextEntry existingJob = scopeContext.get(jobKey);
		ContextSet storeContext = appScope.context;
		if (existingJob == null) {
			storeContext = storeContext.plus(Jobs.create());
		}
		ArrayList migrations = CollectionUtils.arrayListOf(migration, migration);
		List initTasks = Builders.listOfSingle(new SuspendTask(migrations, null, (byte) 16));
		FileDataStore dataStore = new FileDataStore();
		dataStore.config = storeConfig;
		dataStore.initializer = initializer;
		// storeContext carries a Job whenever the scope had one or a new one was added above. If
		// it still has none, the method reports through Failures.invalidValue and returns null.
		JobHandle storeJob = (JobHandle) storeContext.get(jobKey);
		if (storeJob != null) {
			AppScope storeScope = ScopeFactory.create(storeContext.plus(storeJob));
			dataStore.scope = storeScope;
			// The data flow is built from a StoreTask over this same dataStore, so reading the
			// flow runs the store's own read logic.
			FlowSource dataFlow = dataStore.dataFlow = Flows.create(new StoreTask(dataStore, null, (byte) 3));
			dataStore.lock = new SimpleMutex();
			CachedState cache = new CachedState();
			// The cache starts as InitialState.UNREAD, which keeps it distinct from any state
			// actually read from the file.
			cache.state = ValueFlows.create(InitialState.UNREAD);
			VarHandle.storeStoreFence();
			dataStore.cache = cache;
			ContextSet storeScopeContext = storeScope.context;
			// Coordinator slots: first is a mutex, second an atomic counter, third the store
			// scope's context, fourth a copy of the init tasks, and fifth the owning data store.
			FieldHolder coordinator = new FieldHolder(0);
			coordinator.fifth = dataStore;
			coordinator.first = new SimpleMutex();
			coordinator.second = AtomicCounter.create();
			coordinator.third = storeScopeContext;
			coordinator.fourth = CollectionUtils.copyList(initTasks);
			VarHandle.storeStoreFence();
			dataStore.coordinator = coordinator;
			// The reader and writer are built lazily through LazyValue from StoreLambda kinds 0
			// and 1, so they are created only when first used.
			StoreLambda readerInit = new StoreLambda((byte) 0);
			readerInit.store = dataStore;
			VarHandle.storeStoreFence();
			dataStore.lazyReader = new LazyValue(readerInit);
			StoreLambda writerInit = new StoreLambda((byte) 1);
			writerInit.store = dataStore;
			VarHandle.storeStoreFence();
			dataStore.lazyWriter = new LazyValue(writerInit);
			StoreCallback onComplete = new StoreCallback((byte) 17);
			onComplete.target = dataStore;
			VarHandle.storeStoreFence();
			MessageHandler onUndelivered = new MessageHandler((byte) 9);
			SuspendTask consumer = new SuspendTask(dataStore, null, (byte) 18);
			// Write actor: consumer is the work run for each queued message. The channel capacity
			// is Integer.MAX_VALUE, so sends do not wait for space.
			QueueHolder writeActor = new QueueHolder((byte) 5);
			writeActor.scope = storeScope;
			writeActor.work = consumer;
			writeActor.queue = Builders.newChannel(Integer.MAX_VALUE, 6, null);
			writeActor.pending = new TokenFlow((byte) 7);
			// When the store scope's Job completes, the handler runs the completion callback for
			// this store together with the undelivered-message handler for the actor's queue.
			JobHandle actorJob = (JobHandle) storeScope.context.get(jobKey);
			if (actorJob != null) {
				CompletionHandler handler = new CompletionHandler((byte) 29);
				handler.callback = onComplete;
				handler.actor = writeActor;
				handler.handler = onUndelivered;
				VarHandle.storeStoreFence();
				actorJob.onCompletion(handler);
			}
			VarHandle.storeStoreFence();
			dataStore.writeActor = writeActor;
			VarHandle.storeStoreFence();
			tokenStore.dataStore = dataStore;
			// Converts the store's data flow into a state flow that lives in appScope, so readers
			// of tokenStore.stateFlow share a single upstream collection.
			tokenStore.stateFlow = FlowOps.toState(dataFlow, appScope, Sharing.DEFAULT, null);
			// Starts a LaunchBlock with kind 20 over the token store in the app scope before the
			// store is put into the container.
			Launcher.launch(appScope, LaunchContexts.DEFAULT, null, new LaunchBlock(tokenStore, null, (byte) 20), 2);
			VarHandle.storeStoreFence();
			container.stateStore = tokenStore;

			ContextHolder contextHolder = new ContextHolder();
			contextHolder.context = app;
			VarHandle.storeStoreFence();
			container.contextProvider = contextHolder;
			// Pairs the state store with the blob store under PairTask kind 7.
			PairTask blobCleaner = new PairTask((byte) 7);
			blobCleaner.primary = tokenStore;
			blobCleaner.secondary = blobStore;
			VarHandle.storeStoreFence();
			container.blobCleaner = blobCleaner;
			// Holds the current image, starting as null until one is set.
			container.currentImage = ValueFlows.create(null);

			// Three empty deques are assigned to the work, queue and pending fields of the
			// QueueHolder built with kind 2.
			QueueHolder dispatcher = new QueueHolder((byte) 2);
			dispatcher.work = new ArrayDeque<>();
			dispatcher.queue = new ArrayDeque<>();
			dispatcher.pending = new ArrayDeque<>();
			VarHandle.storeStoreFence();
			ArrayList interceptors = new ArrayList<>();
			ArrayList networkInterceptors = new ArrayList<>();
			TimeZone utc = HttpUtil.UTC;
			SharedKeys authenticator = SharedKeys.AUTHENTICATOR;
			TlsPlatform platform = PlatformHolder.current;
			SocketFactory socketFactory = SocketFactory.getDefault();
			List connectionSpecs = HttpConfig.DEFAULT_SPECS;
			List protocols = HttpConfig.DEFAULT_PROTOCOLS;
			HostVerifier hostVerifier = HostVerifier.INSTANCE;
			CertificatePins pins = CertificatePins.DEFAULT;
			int shortTimeout = HttpUtil.durationMillis(15L);
			int mediumTimeout = HttpUtil.durationMillis(30L);
			int longTimeout = HttpUtil.durationMillis(90L);
			HttpConfig config = new HttpConfig();
			config.dispatcher = dispatcher;
			config.interceptors = HttpUtil.immutableList(interceptors);
			config.networkInterceptors = HttpUtil.immutableList(networkInterceptors);
			// ProxySelector.getDefault() may return null, and in that case
			// NullProxySelector.INSTANCE is used so the config never holds a null selector.
			ProxySelector selector = ProxySelector.getDefault();
			config.proxySelector = selector == null ? NullProxySelector.INSTANCE : selector;
			config.authenticator = authenticator;
			config.socketFactory = socketFactory;
			config.connectionSpecs = connectionSpecs;
			config.protocols = protocols;
			config.hostVerifier = hostVerifier;
			config.longTimeoutMillis = longTimeout;
			config.shortTimeoutMillis = shortTimeout;
			config.mediumTimeoutMillis = mediumTimeout;
			config.fixedTimeoutMillis = 10000;
			// Empty insertion-ordered set kept behind a DelegateHolder and stored as
			// config.routes.
			DelegateHolder routes = new DelegateHolder((byte) 11);
			routes.target = new LinkedHashSet<>();
			VarHandle.storeStoreFence();
			config.routes = routes;
			TaskQueueRunner taskRunner = TaskQueueRunner.INSTANCE;
			config.taskRunner = taskRunner;
			// The pool keeps an idle connection for at most keepAliveNanos. The closer task, run
			// on a queue of the shared task runner, removes connections past that limit.
			ConnectionPoolState poolState = new ConnectionPoolState();
			// five minutes in nanoseconds
			poolState.keepAliveNanos = 300000000000L;
			poolState.queue = taskRunner.newQueue();
			// Gives the cleanup task a readable name: the client name followed by " ConnectionPool
			// connection closer".
			String closerName = TextUtil.concat(new StringBuilder(), HttpUtil.CLIENT_NAME, " ConnectionPool connection closer");
			poolState.cleanupTask = new CleanupTask(poolState, closerName);
			poolState.connections = new ConcurrentLinkedQueue<>();
			VarHandle.storeStoreFence();
			TokenFlow connectionPool = new TokenFlow((byte) 10, false);
			connectionPool.value = poolState;
			VarHandle.storeStoreFence();
			config.connectionPool = connectionPool;

			CertificateCleaner cleaner;
			// Two labelled blocks choose between TLS setup, which leaves through break configured,
			// and the plain branch after plainText, which clears every TLS field. An empty spec
			// list, or one where no spec has tls set, goes to the plain branch.
			configured: {
				plainText: {
					// The do-while stops at the first spec with tls true and continues into the
					// TLS setup. Running out of specs breaks to the plain branch instead.
					if (connectionSpecs == null || !connectionSpecs.isEmpty()) {
						Iterator iterator = connectionSpecs.iterator();
						do {
							if (!iterator.hasNext()) {
								break plainText;
							}
						} while (!((TransportSpec) iterator.next()).tls);
						TlsPlatform tlsPlatform = PlatformHolder.current;
						// Initialising with a null KeyStore makes the factory use the platform's
						// default trusted certificates.
						TrustManagerFactory trustFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
						trustFactory.init((KeyStore) null);
						TrustManager[] trustManagers = trustFactory.getTrustManagers();
						// Exactly one trust manager, and it must be an X509TrustManager. Any other
						// result, such as two managers or a non-X509 one, falls through to the
						// unexpected-state report below.
						if (trustManagers.length == 1) {
							TrustManager manager = trustManagers[0];
							if (manager instanceof X509TrustManager) {
								X509TrustManager x509Manager = (X509TrustManager) manager;
								config.trustManager = x509Manager;
								SSLSocketFactory tlsSocketFactory;
								try {
									StrictMode.noteSlowCall("newSSLContext");
									// The SSL context trusts only the chosen manager. A
									// GeneralSecurityException here is turned into an
									// AssertionError that names the cause.
									SSLContext sslContext = SSLContext.getInstance("TLS");
									sslContext.init(null, new TrustManager[]{x509Manager}, null);
									tlsSocketFactory = sslContext.getSocketFactory();
								} catch (GeneralSecurityException e) {
									String message = "No System TLS: " + e;
									throw new AssertionError(message, e);
								}
								config.sslSocketFactory = tlsSocketFactory;
								TlsPlatform currentPlatform = PlatformHolder.current;
								X509TrustManagerExtensions extensions = null;
								try {
									// The Android constructor rejects unsupported trust managers
									// with IllegalArgumentException. That case leaves extensions
									// null and selects the root-index cleaner below.
									extensions = new X509TrustManagerExtensions(x509Manager);
								} catch (IllegalArgumentException ignored) {}
								ExtensionsCertificateCleaner extensionsCleaner;
								if (extensions != null) {
									extensionsCleaner = new ExtensionsCertificateCleaner();
									extensionsCleaner.trustManager = x509Manager;
									extensionsCleaner.extensions = extensions;
									VarHandle.storeStoreFence();
								} else {
									extensionsCleaner = null;
								}
								if (extensionsCleaner != null) {
									cleaner = extensionsCleaner;
								} else {
									// Fallback cleaner that uses the platform's trust-root index
									// built from the same trust manager.
									TrustRootIndex rootIndex = currentPlatform.trustRootIndex(x509Manager);
									IndexCertificateCleaner indexCleaner = new IndexCertificateCleaner();
									cleaner = indexCleaner;
									indexCleaner.rootIndex = rootIndex;
									VarHandle.storeStoreFence();
								}
								config.cleaner = cleaner;
								// CertificatePins.DEFAULT keeps its pin set, but it is rebuilt
								// with the chosen cleaner unless it already holds an equal one.
								if (!Equality.areEqual(pins.cleaner, cleaner)) {
									Set pinSet = pins.pins;
									pins = new CertificatePins();
									pins.pins = pinSet;
									pins.cleaner = cleaner;
								}
								config.pins = pins;
								break configured;
							}
						}
						// Reports the actual managers in the message, for example two managers or
						// a single non-X509 one. The method returns null if the report call
						// returns.
						String managers = Arrays.toString(trustManagers);
						Failures.unexpectedState("Unexpected default trust managers: ".concat(managers));
						return null;
					}
				}
				// Plain branch: no TLS material is kept, and the pins reset to
				// CertificatePins.DEFAULT so the validation below can compare against it.
				config.sslSocketFactory = null;
				config.cleaner = null;
				config.trustManager = null;
				config.pins = CertificatePins.DEFAULT;
				cleaner = null;
			}

			X509TrustManager trustManager = config.trustManager;
			SSLSocketFactory sslSocketFactory = config.sslSocketFactory;
			List networkInterceptorList = config.networkInterceptors;
			List interceptorList = config.interceptors;
			// Interceptor lists must not contain null. The failure branches at the end report
			// which list held a null.
			if (!interceptorList.contains(null)) {
				if (!networkInterceptorList.contains(null)) {
					List specs = config.connectionSpecs;
					validated: {
						plain: {
							// Validation repeats the TLS test on config.connectionSpecs. With a
							// TLS spec, the socket factory, cleaner and trust manager are checked
							// in that order. Without one, all three must be null and the pins must
							// equal the default.
							if (specs == null || !specs.isEmpty()) {
								Iterator iterator = specs.iterator();
								do {
									if (!iterator.hasNext()) {
										break plain;
									}
								} while (!((TransportSpec) iterator.next()).tls);
								// Each failed check reports through Failures.checkFailed and
								// returns null, so no half-built container is ever returned.
								if (sslSocketFactory != null) {
									if (cleaner != null) {
										if (trustManager == null) {
											Failures.checkFailed("x509TrustManager == null");
											return null;
										}
										break validated;
									}
									Failures.checkFailed("certificateChainCleaner == null");
									return null;
								}
								Failures.checkFailed("sslSocketFactory == null");
								return null;
							}
						}
						// In the plain branch, leftover TLS state also counts as a failure, which
						// keeps the two branches from being mixed.
						if (sslSocketFactory != null) {
							Failures.checkFailed("Check failed.");
							return null;
						}
						if (cleaner != null) {
							Failures.checkFailed("Check failed.");
							return null;
						}
						if (trustManager != null) {
							Failures.checkFailed("Check failed.");
							return null;
						}
						if (!Equality.areEqual(config.pins, CertificatePins.DEFAULT)) {
							Failures.checkFailed("Check failed.");
							return null;
						}
					}
					VarHandle.storeStoreFence();

					// The finished config and a lazily built value from InitAction kind 23 form
					// the client that every network user below shares.
					PairTask httpClient = new PairTask((byte) 17);
					httpClient.primary = config;
					httpClient.secondary = Lazies.of(new InitAction((byte) 23));
					VarHandle.storeStoreFence();
					HttpService httpService = new HttpService();
					httpService.client = httpClient;
					httpService.interval = new Interval(300L);
					VarHandle.storeStoreFence();
					container.httpService = httpService;

					// The downloader gets an AppTask over the container plus two context
					// callbacks, kinds 0 and 1, built from the app context.
					AppTask downloadAction = new AppTask(container, null, (byte) 2);
					ContextCallback pathCallback = new ContextCallback((byte) 0);
					pathCallback.context = app;
					VarHandle.storeStoreFence();
					ContextCallback fileCallback = new ContextCallback((byte) 1);
					fileCallback.context = app;
					VarHandle.storeStoreFence();
					Downloader downloader = new Downloader();
					downloader.client = httpClient;
					downloader.action = downloadAction;
					downloader.pathCallback = pathCallback;
					downloader.fileCallback = fileCallback;
					VarHandle.storeStoreFence();
					container.downloader = downloader;

					Object prefetcherShared = Prefetcher.SHARED;
					TokenStore prefetchStore = container.stateStore;
					ContextCallback prefetchCallback = new ContextCallback((byte) 2);
					prefetchCallback.context = app;
					VarHandle.storeStoreFence();
					Prefetcher prefetcher = new Prefetcher();
					prefetcher.client = httpClient;
					prefetcher.store = prefetchStore;
					prefetcher.callback = prefetchCallback;
					prefetcher.interval = new Interval(1000L);
					prefetcher.lock = new SimpleMutex();
					VarHandle.storeStoreFence();
					container.prefetcher = prefetcher;

					TokenStore repositoryStore = container.stateStore;
					BlobSource repositoryBlobs = container.blobStore;
					// Pairs the shared client with an Interval(1333L) guard, and the repository
					// receives it as its rateLimited field.
					AppStateHolder rateLimited = new AppStateHolder((byte) 11);
					rateLimited.first = httpClient;
					rateLimited.second = new Interval(1333L);
					VarHandle.storeStoreFence();
					DelegateHolder requester = new DelegateHolder((byte) 25);
					requester.target = httpClient;
					VarHandle.storeStoreFence();
					ContextHolder repositoryContext = container.contextProvider;
					AppLambda onFetched = new AppLambda(container, app, null, (byte) 22);
					TimeSource timeSource = TimeSource.DEFAULT;
					WallpaperRepository repository = new WallpaperRepository();
					repository.store = repositoryStore;
					repository.blobs = repositoryBlobs;
					repository.client = httpClient;
					repository.rateLimited = rateLimited;
					repository.prefetcher = prefetcher;
					repository.requester = requester;
					repository.httpService = httpService;
					repository.downloader = downloader;
					repository.contextHolder = repositoryContext;
					repository.onFetched = onFetched;
					repository.timeSource = timeSource;
					VarHandle.storeStoreFence();

					TokenStore importStore = container.stateStore;
					AppScope importScope = container.scope;
					// System services looked up once from the app context and handed to the
					// importer as a pair: PowerManager first, ConnectivityManager second.
					PairTask systemServices = new PairTask((byte) 3);
					systemServices.primary = (PowerManager) app.getSystemService(PowerManager.class);
					systemServices.secondary = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
					VarHandle.storeStoreFence();
					// Pairs the ServiceLocator obtained from the app with a mutex, and the
					// importer receives the pair as its workers.
					AppStateHolder workers = new AppStateHolder((byte) 17);
					workers.first = ServiceLocator.from(app);
					workers.second = new SimpleMutex();
					VarHandle.storeStoreFence();
					ImportPolicy importPolicy = ImportPolicy.DEFAULT;
					ImportSource importer = new ImportSource(0);
					importer.store = importStore;
					importer.repository = repository;
					importer.scope = importScope;
					importer.systemServices = systemServices;
					importer.workers = workers;
					importer.policy = importPolicy;
					importer.jobs = new HashMap<>();
					// The importer keeps mutable status and event flows and exposes the same
					// objects through its status and events fields. Status starts as
					// ImportState.IDLE.
					MutableValueFlow status = (MutableValueFlow) (importer.mutableStatus = ValueFlows.create(ImportState.IDLE));
					EventFlow events = (EventFlow) (importer.mutableEvents = EventFlows.create(8, 5, null));
					importer.status = status;
					importer.events = events;
					// The importer's LaunchBlock is started in the app scope before the importer
					// is stored into the container and the container is returned.
					Launcher.launch(importScope, null, null, new LaunchBlock(importer, null, (byte) 0), 3);
					VarHandle.storeStoreFence();
					container.importer = importer;
					VarHandle.storeStoreFence();
					return container;
				}
				// Reached only when a network interceptor is null. It reports the list, and the
				// method ends by returning null.
				Failures.invalidValue(networkInterceptorList, "Null network interceptor: ");
			} else {
				Failures.invalidValue(interceptorList, "Null interceptor: ");
			}
		} else {
			// Reached only when the store context has no Job, after the attempt above to add one.
			Failures.invalidValue(storeContext, "Missing Job on Coroutine context: ");
		}
		return null;
	}

	/**
	 * Returns the ref's current field as is, with no copy or check.
	 */
	private Object currentValue() {
		return ((ValueRef) this.payload).current;
	}

	private Object layerResult() {
		return ((LayoutLayer) this.payload).getResult();
	}

	/**
	 * Builds a DelegateNode whose delegate wraps a FactoryLambda pointing back at the factory. The
	 * delegate is attached to the node before the node stores it, so the node and its delegate
	 * refer to each other.
	 */
	private Object createDelegateNode() {
		NodeFactory factory = (NodeFactory) this.payload;
		DelegateNode node = new DelegateNode();
		FactoryLambda factoryLambda = new FactoryLambda((byte) 3);
		factoryLambda.owner = factory;
		VarHandle.storeStoreFence();
		NodeDelegate delegate = new NodeDelegate(factoryLambda);
		delegate.attach(node);
		node.delegate = delegate;
		VarHandle.storeStoreFence();
		return node;
	}

	private Object layoutSnapshot() {
		return LayoutState.snapshot((LayoutState) this.payload);
	}

	/**
	 * Clears pending before dispatching, so a request made during dispatch is recorded again and
	 * not lost. The trace section is closed in finally even when dispatch throws.
	 */
	private Object dispatchPositioned() {
		PositionDispatcher dispatcher = (PositionDispatcher) this.payload;
		dispatcher.pending = null;
		Trace.beginSection("OnPositionedDispatch");
		try {
			dispatcher.dispatch();
		} finally {
			Trace.endSection();
		}
		return UnitValue.INSTANCE;
	}

	/**
	 * True only when the provider's declared getWindowExtensions method is public and its return
	 * type is exactly the WindowExtensions class. A missing class or method throws, and compute
	 * rethrows that exception unchanged.
	 */
	private Object hasWindowExtensions() throws Exception {
		ExtensionsLoader loader = (ExtensionsLoader) this.payload;
		Class<?> providerClass = loader.classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider");
		Method declaredMethod = providerClass.getDeclaredMethod("getWindowExtensions", (Class<?>[]) null);
		Class<?> extensionsClass = loader.classLoader.loadClass("androidx.window.extensions.WindowExtensions");
		return declaredMethod.getReturnType().equals(extensionsClass)
				&& Modifier.isPublic(declaredMethod.getModifiers());
	}

	/**
	 * A null value is reported as not initialized, and null is returned if that report returns.
	 * Otherwise the entry's saver turns the value into its saved form.
	 */
	private Object saveEntry() {
		SaveableEntry entry = (SaveableEntry) this.payload;
		ValueSaver saver = entry.saver;
		Object value = entry.value;
		Object saved = null;
		if (value != null) {
			saved = saver.save(entry, value);
		} else {
			Failures.notInitialized("Value should be initialized");
		}
		return saved;
	}

	/**
	 * No provider gives null. A provider that writes nothing also gives null, so an empty bundle
	 * is never returned.
	 */
	private Object saveState() {
		AppStateHolder provider = ((SavedStateOwner) this.payload).provider;
		Object result = null;
		if (provider != null) {
			// Copying an empty KeyValue array yields no pairs, so the provider starts from an
			// empty bundle.
			Bundle bundle = BundleUtil.bundleOf(Arrays.copyOf(new KeyValue[0], 0));
			provider.performSave(bundle);
			if (!bundle.isEmpty()) {
				result = bundle;
			}
		}
		return result;
	}

	private Object snapshotBundle() {
		return BundleUtil.fromSnapshot((StateSnapshot) this.payload);
	}

	/**
	 * Each call adds a new OwnerObserver to the tracker, so calling it twice registers two
	 * observers for the same owner.
	 */
	private Object observeOwner() {
		LifecycleHolder owner = (OwnerComponent) this.payload;
		LifecycleTracker tracker = owner.getTracker();
		OwnerObserver observer = new OwnerObserver((byte) 0);
		observer.owner = owner;
		VarHandle.storeStoreFence();
		tracker.addObserver(observer);
		return UnitValue.INSTANCE;
	}

	/**
	 * Re-reads the effect factory from the local key at the node's position. A missing factory
	 * stores null for both fields, dropping any effect created earlier.
	 */
	private Object refreshEffect() {
		LocalReaderNode node = (LocalReaderNode) this.payload;
		EffectFactory factory = (EffectFactory) LocalReader.currentValueOf(node, LocalKeys.EFFECT_FACTORY);
		node.factory = factory;
		Effect effect = null;
		if (factory != null) {
			effect = factory.create();
		}
		node.effect = effect;
		return UnitValue.INSTANCE;
	}

	/**
	 * Elapsed time is the animation's play time as a long, or 0 when the node has no animation.
	 */
	private Object updateElapsed() {
		TimedNode node = (TimedNode) this.payload;
		AnimationState animation = node.animation;
		node.elapsed = animation != null ? ((Number) animation.playTime.getValue()).longValue() : 0L;
		return UnitValue.INSTANCE;
	}

	/**
	 * Returns a boxed copy of the packed vector read from the state's current value.
	 */
	private Object boxVectorValue() {
		ValueState state = (ValueState) this.payload;
		MotionSpec spec = MotionDefaults.SPEC;
		return PackedVector.box(((PackedVector) state.getValue()).packed);
	}

	/**
	 * Bounds come from the node together with its own layer.
	 */
	private Object nodeBounds() {
		BoundsNode node = (BoundsNode) this.payload;
		return NodeUtil.boundsOf(node, node.layer);
	}

	private Object parseText() {
		return TextParsers.parse((String) this.payload);
	}

	/**
	 * The converter is called only for a size that is present and not empty. In both other cases
	 * the result is null.
	 */
	private Object convertSize() {
		SizedElement element = (SizedElement) this.payload;
		ObservableValue sizeState = element.sizeState;
		// 9205357640488583168L is the sentinel for a missing size
		return ((PackedSize) sizeState.getValue()).packed != 9205357640488583168L
				&& !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed)
				? element.converter.convert(((PackedSize) sizeState.getValue()).packed) : null;
	}

	/**
	 * Runs the settle step at most once. It waits until the indicator is unsettled, the host is
	 * active and the animatable is ready. It then starts a spring animation for the first active
	 * item and always returns the animatable's current value.
	 */
	private Object settleIndicator() {
		IndicatorState state = (IndicatorState) this.payload;
		boolean settled = state.settled;
		AnimatedValue animatable = state.animatable;
		HostScope host = state.host;
		// If the check fails or no item is active, nothing changes and settled stays false, so a
		// later call tries again.
		if (!settled && host.isActive() && animatable.isReady()) {
			List items = state.items();
			int size = items.size();
			int i = 0;
			Object found;
			// Linear search for the first active item. For example, with three items where only
			// index 1 is active, the loop stops at i = 1. With none active, found ends as null.
			while (true) {
				if (i >= size) {
					found = null;
					break;
				}
				found = items.get(i);
				if (((IndicatorItem) found).isActive()) {
					break;
				}
				i++;
			}
			IndicatorItem item = (IndicatorItem) found;
			if (item != null) {
				AnimSpec spec = item.config().spec;
				// The launched animation keeps the item's damping and stiffness but uses its own
				// visibility threshold. Items whose spec is not a spring get no animation yet are
				// still marked settled.
				if (spec instanceof SpringAnimSpec) {
					SpringAnimSpec spring = (SpringAnimSpec) spec;
					float damping = spring.damping;
					float stiffness = spring.stiffness;
					PackedVector threshold = PackedVector.box(4575657222473777152L);
					SpringAnimSpec adjusted = new SpringAnimSpec(damping, stiffness, threshold);
					Launcher.launch(host.scope, null, null, new AnimateTask(state, adjusted, null, (byte) 8), 3);
				}
				state.settled = true;
			}
		}
		return (PackedVector) animatable.getCurrent();
	}

	/**
	 * Delivers every changed element to each observer's callback and then clears that set. It
	 * loops again while the notifier still reports pending changes, for example ones added by a
	 * callback.
	 */
	private Object notifyObservers() {
		ChangeNotifier notifier = (ChangeNotifier) this.payload;
		do {
			synchronized (notifier.lock) {
				// The notifying flag blocks a nested pass on the same thread, since the monitor
				// alone is reentrant. The finally clause resets the flag even when a callback
				// throws.
				if (!notifier.notifying) {
					notifier.notifying = true;
					try {
						ArrayVector observers = notifier.observers;
						Object[] entries = observers.items;
						int size = observers.size;
						for (int i = 0; i < size; i++) {
							ObserverEntry entry = (ObserverEntry) entries[i];
							HashedSet changed = entry.changed;
							ElementCallback callback = entry.callback;
							Object[] elements = changed.elements;
							long[] metadata = changed.metadata;
							// The metadata array holds one long per group of eight slots, and the
							// loop runs for groups 0 through length - 2. A two-element array gives
							// lastGroup 0, and one shorter than two is skipped entirely.
							int lastGroup = metadata.length - 2;
							if (lastGroup >= 0) {
								int group = 0;
								while (true) {
									long word = metadata[group];
									// skip groups whose slots are all empty
									if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
										// Full groups scan 8 slots, but the group equal to
										// lastGroup scans only 7. For example, with lastGroup 1,
										// group 0 gives 8 - 0 = 8, and group 1 gives 8 - (~0 >>>
										// 31) = 7.
										int slots = 8 - (~(group - lastGroup) >>> 31);
										for (int slot = 0; slot < slots; slot++) {
											// A low byte below 128 marks an occupied slot.
											// Shifting the word right by 8 brings the next slot's
											// byte into place.
											if ((word & 0xffL) < 128L) {
												callback.invoke(elements[(group << 3) + slot]);
											}
											word >>= 8;
										}
										// Only the final group scans fewer than 8 slots, so this
										// break ends the scan after the last group.
										if (slots != 8) {
											break;
										}
									}
									if (group == lastGroup) {
										break;
									}
									group++;
								}
							}
							// The set is cleared after its callbacks run, so an element changed
							// again during a callback is dropped along with the others.
							changed.clear();
						}
					} finally {
						notifier.notifying = false;
					}
				}
			}
		} while (notifier.hasPendingChanges());
		return UnitValue.INSTANCE;
	}

	/**
	 * Runs only when the root's child count differs from the last known count. It then marks every
	 * stored slot dirty and requests a remeasure of the root.
	 */
	private Object markSlotsDirty() {
		SubcomposeState state = ((SubcomposeHost) this.payload).state();
		TreeNode root = state.root;
		int childCount = ((ArrayVector) ((ChildList) root.childList()).vector).size;
		if (state.knownChildCount != childCount) {
			HashedMap slots = state.slots;
			Object[] values = slots.values;
			long[] metadata = slots.metadata;
			int lastGroup = metadata.length - 2;
			if (lastGroup >= 0) {
				int group = 0;
				while (true) {
					long word = metadata[group];
					// skip groups whose slots are all empty
					if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
						// Same group walk as in notifyObservers: 8 slots per group, 7 in the group
						// equal to lastGroup, and a slot is occupied when its low byte is below
						// 128.
						int slotCount = 8 - (~(group - lastGroup) >>> 31);
						for (int slot = 0; slot < slotCount; slot++) {
							if ((word & 0xffL) < 128L) {
								((SlotInfo) values[(group << 3) + slot]).dirty = true;
							}
							word >>= 8;
						}
						if (slotCount != 8) {
							break;
						}
					}
					if (group == lastGroup) {
						break;
					}
					group++;
				}
			}
			// A root with a lookahead root gets a lookahead remeasure, otherwise a normal one.
			// Either request is skipped if one is already pending.
			if (root.lookaheadRoot != null) {
				if (!root.layoutDelegate.lookaheadPending) {
					TreeNode.requestLookaheadRemeasure(root, false, 7);
				}
			} else if (!root.isPendingMeasure()) {
				TreeNode.requestRemeasure(root, false, 7);
			}
		}
		return UnitValue.INSTANCE;
	}

	/**
	 * Sends the action's intent with options that set a pending-intent background activity start
	 * mode, using a different mode from SDK 36 on. A cancelled intent is only logged, and Unit is
	 * returned either way.
	 */
	private Object sendRemoteAction() {
		PendingIntent actionIntent = ((RemoteAction) this.payload).getActionIntent();
		try {
			ActivityOptions options = ActivityOptions.makeBasic();
			if (Build.VERSION.SDK_INT >= 36) {
				options.setPendingIntentBackgroundActivityStartMode(4);
			} else {
				options.setPendingIntentBackgroundActivityStartMode(1);
			}
			actionIntent.send(options.toBundle());
		} catch (PendingIntent.CanceledException e) {
			Log.e("TextClassification",
					"error sending pendingIntent: " + actionIntent + " error: " + e);
		}
		return UnitValue.INSTANCE;
	}

	/**
	 * Resolves only active nodes. Inactive ones yield NodeResult.EMPTY without calling the
	 * resolver.
	 */
	private Object resolveNode() {
		StyledNode node = (StyledNodeImpl) this.payload;
		return node.active ? NodeResolver.resolve(node) : NodeResult.EMPTY;
	}

	/**
	 * Scales 24.0F and 16.0F with the provider's current density value and wraps the result in a
	 * Dimension.
	 */
	private Object scaledDimension() {
		return Dimension.of(Launcher.scale(24.0F, 16.0F, ((DensityProvider) this.payload).current()));
	}

	/**
	 * The false argument creates the connection as not a full editor.
	 */
	private Object createInputConnection() {
		HostView view = ((InputHost) this.payload).view;
		return new BaseInputConnection(view, false);
	}

	/**
	 * Clears the pending action first, so none of the calls below can see or run it. Always
	 * returns Boolean.TRUE.
	 */
	private Object detachNode() {
		DetachableNode node = (DetachableNode) this.payload;
		node.pendingAction = null;
		NodeUtil.invalidateDraw(node);
		FlowOps.detachNode(node);
		NodeCleanup.invalidate(node);
		return Boolean.TRUE;
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
