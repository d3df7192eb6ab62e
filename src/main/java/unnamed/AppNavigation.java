/*
 * Composes the app's top-level navigation screen: it gets the app view model, waits for its first
 * loaded state, then builds a registry that maps each route type to metadata and composable
 * content. A saveable Navigator holds a back stack per tab and the selected tab. Its open, back
 * and select methods reach route content and the navigation bar as remembered callbacks. Each
 * tab's back stack is turned into entries through the registry and wrapped by a saveable-state
 * decorator and a view-model-store decorator. The today entries plus the selected tab's entries go
 * to a scaffold whose layout is chosen from window size and posture, while a shared HostState is
 * provided through navigatorProvider and handed to a launched block.
 */
package unnamed;

import android.os.Bundle;

import dev.talriren.wallpapermoe.ui.Route$Favorites;
import dev.talriren.wallpapermoe.ui.Route$PixivSignIn;
import dev.talriren.wallpapermoe.ui.Route$Settings;
import dev.talriren.wallpapermoe.ui.Route$Studio;
import dev.talriren.wallpapermoe.ui.Route$Today;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public abstract class AppNavigation {
    /**
     * Content provides its remembered HostState through this local, so composables inside the
     * scaffold read the same instance that the launched block receives.
     */
    public static final StaticProvidableLocal navigatorProvider = new StaticProvidableLocal(new LocalDefaultFactory((byte) 27));

    /**
     * Bit 0 of $dirty decides whether the passed viewModel is used as-is or a view model is
     * resolved from the store owner. Nothing after the loading check is composed until the view
     * model's state flow yields a non-null LoadedState.
     */
    public static final void Content(AppViewModel viewModel, UiComposer innerComposer, int $dirty) {
        innerComposer.startRestartGroup(1418644650);
        // Bit 1 is always forced on, so the second argument reduces to bit 0 of $dirty: $dirty 0
        // gives dirty 2 and (2 & 3) != 2 is false, while $dirty 1 gives dirty 3 and the test is
        // true.
        int dirty = $dirty | 2;
        AppViewModel currentViewModel;
        if (innerComposer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            innerComposer.startDefaults();
            // With bit 0 set and valid defaults, the defaults group is skipped and the caller's
            // view model reused; otherwise the viewModel argument is ignored and one is fetched
            // from the nearest store owner.
            if (($dirty & 1) != 0 && !innerComposer.getDefaultsInvalid()) {
                innerComposer.skipToGroupEnd();
                currentViewModel = viewModel;
            } else {
                StoreOwner owner = (StoreOwner) innerComposer.consume(StoreOwnerLocals.owner);
                // Without a store owner no view model can be created, so an error is reported and
                // composition of this screen stops.
                if (owner == null) {
                    StateErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ModelExtras extras = OwnerExtras.defaultExtras(owner);
                currentViewModel = (AppViewModel) ModelProviders.get(ClassRefs.classOf(AppViewModel.class), owner, extras, innerComposer);
            }
            innerComposer.endDefaults();
            LoadedState state = (LoadedState) FlowStates.collectAsState(currentViewModel.stateFlow, innerComposer).getValue();
            Object[] saveKeys = new Object[0];
            StateSaver saver = Navigator.saver;
            // The init thunk is cached on first composition so the same object reaches
            // rememberSaveable on every pass; with no save keys, the navigator is restored through
            // Navigator.saver or created by that thunk.
            Object navigatorInit = innerComposer.rememberedValue();
            EmptyMarker empty = ComposerEmpty.EMPTY;
            if (navigatorInit == empty) {
                navigatorInit = new InitLambdas((byte) 22);
                innerComposer.updateRememberedValue(navigatorInit);
            }
            Navigator navigator = (Navigator) Saveables.rememberSaveable(saveKeys, saver, (Thunk) navigatorInit, innerComposer, 384);
            Object snapshotValue = innerComposer.rememberedValue();
            if (snapshotValue == empty) {
                // Created once and kept for the life of this composition; it is both passed to the
                // launched block and provided through navigatorProvider.
                snapshotValue = new HostState();
                innerComposer.updateRememberedValue(snapshotValue);
            }
            HostState navigationSnapshot = (HostState) snapshotValue;
            // Wrapping the host context in an updated state lets the long-running block read the
            // current context without being rebuilt when the context object changes.
            ValueState hostContextState = RuntimeHelpers.rememberUpdatedState(innerComposer.consume(AndroidLocals.hostContext), innerComposer);
            // Only the size class is kept here, for the scaffold; layout selection below queries
            // the adaptive info again to also read posture.
            SizeClass sizeClass = WindowInfo.currentAdaptiveInfo(0, innerComposer).windowSizeClass;
            boolean viewModelChanged = innerComposer.changedInstance(currentViewModel);
            Object effectValue = innerComposer.rememberedValue();
            // The effect callback captures the view model, so it is rebuilt whenever a different
            // instance arrives.
            if (viewModelChanged || effectValue == empty) {
                NavEffects navEffects = new NavEffects((byte) 0);
                effectValue = navEffects;
                navEffects.viewModel = currentViewModel;
                innerComposer.updateRememberedValue(effectValue);
            }
            EffectRunner.run(null, (Callback1) effectValue, innerComposer, 6);
            boolean launchChanged = innerComposer.changedInstance(currentViewModel) | innerComposer.changed(hostContextState);
            Object launchValue = innerComposer.rememberedValue();
            // Rebuilt when the view model instance or the context state holder changes; it
            // receives the view model, the shared HostState and the context state.
            if (launchChanged || launchValue == empty) {
                SuspendLambdas launchBlock = new SuspendLambdas(currentViewModel, navigationSnapshot, hostContextState, null, (byte) 7);
                innerComposer.updateRememberedValue(launchBlock);
                launchValue = launchBlock;
            }
            Effects.launched((Callback2) launchValue, innerComposer, UnitValue.INSTANCE);
            // Until the first state arrives the group is closed early with a restart block holding
            // the current view model, so the navigator callbacks, registry and scaffold are not
            // built yet.
            if (state == null) {
                RestartScope endRestartGroup = innerComposer.endRestartGroup();
                if (endRestartGroup != null) {
                    RestartLambdas restart = new RestartLambdas((byte) 1);
                    restart.viewModel = currentViewModel;
                    endRestartGroup.updateBlock = restart;
                    return;
                }
                return;
            }
            boolean openChanged = innerComposer.changed(navigator);
            Object openValue = innerComposer.rememberedValue();
            // Each navigator action becomes a function reference bound to the current navigator
            // and remembered, so content and the bar keep the same callback objects until the
            // navigator instance changes; open takes a Route, back takes nothing, select takes a
            // Tab.
            if (openChanged || openValue == empty) {
                openValue = new FunctionRef1(1, navigator, Navigator.class, "open", "open(Ldev/example/wallpapermoe/ui/Route;)V", 0, (byte) 22);
                innerComposer.updateRememberedValue(openValue);
            }
            Callback1 onOpen = (Callback1) openValue;
            boolean backChanged = innerComposer.changed(navigator);
            Object backValue = innerComposer.rememberedValue();
            if (backChanged || backValue == empty) {
                backValue = new FunctionRef0(0, navigator, Navigator.class, "back", "back()V", 0, (byte) 6);
                innerComposer.updateRememberedValue(backValue);
            }
            Thunk onBack = (Thunk) backValue;
            boolean selectChanged = innerComposer.changed(navigator);
            Object selectValue = innerComposer.rememberedValue();
            if (selectChanged || selectValue == empty) {
                FunctionRef1 selectRef = new FunctionRef1(1, navigator, Navigator.class, "select", "select(Ldev/example/wallpapermoe/ui/Tab;)V", 0, (byte) 23);
                innerComposer.updateRememberedValue(selectRef);
                selectValue = selectRef;
            }
            Callback1 onSelect = (Callback1) selectValue;
            // Holds the two metadata pairs for the studio route, filled in after the today route
            // is registered.
            KeyValue[] studioPairs = new KeyValue[2];
            ComposableBlock listPlaceholder = SharedBlocks.listPlaceholder;
            // The registry and its metadata objects are rebuilt on every pass through this group;
            // only the content blocks go through ComposableBlocks.remember.
            innerComposer.startReplaceGroup(1812930763);
            // Metadata marks today, studio and settings as tab roots, gives studio a list pane
            // using the shared placeholder, flags full-screen and sign-in routes as full screen,
            // marks detail as a detail pane, and leaves favorites and overlay without metadata.
            EntryRegistry registry = new EntryRegistry();
            registry.classEntries = new LinkedHashMap<>();
            registry.keyEntries = new LinkedHashMap<>();
            Boolean yes = Boolean.TRUE;
            Map todayMetadata = Collections.singletonMap("dev.example.wallpapermoe.TabRoot", yes);
            RouteContentLambdas todayContent = new RouteContentLambdas((byte) 9);
            todayContent.viewModel = currentViewModel;
            todayContent.state = state;
            todayContent.onOpen = onOpen;
            // On the today route the action callback selects a tab, whereas the detail route's
            // action callback goes back.
            todayContent.onAction = onSelect;
            ComposableBlock todayBlock = ComposableBlocks.remember(-315754704, todayContent, innerComposer);
            RouteKeyLambdas todayKey = RouteKeyLambdas.todayKey;
            ClassRef todayClass = ClassRefs.classOf(Route$Today.class);
            MetadataLambdas todayMeta = new MetadataLambdas((byte) 3);
            todayMeta.metadata = todayMetadata;
            registry.add(todayClass, todayKey, todayMeta, todayBlock);
            studioPairs[0] = new KeyValue("dev.example.wallpapermoe.TabRoot", yes);
            studioPairs[1] = new KeyValue("dev.example.wallpapermoe.ListPane", listPlaceholder);
            Map studioMetadata = MapUtils.mapOf(studioPairs);
            TabContentLambdas studioContent = new TabContentLambdas((byte) 0);
            studioContent.viewModel = currentViewModel;
            studioContent.state = state;
            studioContent.onOpen = onOpen;
            ComposableBlock studioBlock = ComposableBlocks.remember(677808142, studioContent, innerComposer);
            RouteKeyLambdas studioKey = RouteKeyLambdas.studioKey;
            ClassRef studioClass = ClassRefs.classOf(Route$Studio.class);
            MetadataLambdas studioMeta = new MetadataLambdas((byte) 4);
            studioMeta.metadata = studioMetadata;
            registry.add(studioClass, studioKey, studioMeta, studioBlock);
            Map settingsMetadata = Collections.singletonMap("dev.example.wallpapermoe.TabRoot", yes);
            TabContentLambdas settingsContent = new TabContentLambdas((byte) 1);
            settingsContent.viewModel = currentViewModel;
            settingsContent.state = state;
            settingsContent.onOpen = onOpen;
            ComposableBlock settingsBlock = ComposableBlocks.remember(1301953344, settingsContent, innerComposer);
            RouteKeyLambdas settingsKey = RouteKeyLambdas.settingsKey;
            ClassRef settingsClass = ClassRefs.classOf(Route$Settings.class);
            MetadataLambdas settingsMeta = new MetadataLambdas((byte) 5);
            settingsMeta.metadata = settingsMetadata;
            registry.add(settingsClass, settingsKey, settingsMeta, settingsBlock);
            // Favorites content gets open and back callbacks but not the loaded state.
            FavoritesLambdas favoritesContent = new FavoritesLambdas((byte) 2);
            favoritesContent.viewModel = currentViewModel;
            favoritesContent.onOpen = onOpen;
            favoritesContent.onBack = onBack;
            ComposableBlock favoritesBlock = ComposableBlocks.remember(1221436417, favoritesContent, innerComposer);
            RouteKeyLambdas favoritesKey = RouteKeyLambdas.favoritesKey;
            ClassRef favoritesClass = ClassRefs.classOf(Route$Favorites.class);
            NoMetadataLambdas favoritesMeta = new NoMetadataLambdas((byte) 14);
            registry.add(favoritesClass, favoritesKey, favoritesMeta, favoritesBlock);
            Map fullScreenMetadata = Collections.singletonMap("dev.example.wallpapermoe.FullScreen", yes);
            FullScreenLambdas fullScreenContent = new FullScreenLambdas((byte) 1);
            fullScreenContent.viewModel = currentViewModel;
            fullScreenContent.state = state;
            fullScreenContent.onBack = onBack;
            ComposableBlock fullScreenBlock = ComposableBlocks.remember(-1978738513, fullScreenContent, innerComposer);
            RouteKeyLambdas fullScreenKey = RouteKeyLambdas.fullScreenKey;
            ClassRef fullScreenClass = ClassRefs.classOf(Route$Viewer.class);
            MetadataLambdas fullScreenMeta = new MetadataLambdas((byte) 0);
            fullScreenMeta.metadata = fullScreenMetadata;
            registry.add(fullScreenClass, fullScreenKey, fullScreenMeta, fullScreenBlock);
            FullScreenLambdas overlayContent = new FullScreenLambdas((byte) 0);
            overlayContent.viewModel = currentViewModel;
            overlayContent.state = state;
            overlayContent.onBack = onBack;
            ComposableBlock overlayBlock = ComposableBlocks.remember(-938478127, overlayContent, innerComposer);
            RouteKeyLambdas overlayKey = RouteKeyLambdas.overlayKey;
            ClassRef overlayClass = ClassRefs.classOf(Route$ScreenSettings.class);
            NoMetadataLambdas overlayMeta = new NoMetadataLambdas((byte) 13);
            registry.add(overlayClass, overlayKey, overlayMeta, overlayBlock);
            Map signInMetadata = Collections.singletonMap("dev.example.wallpapermoe.FullScreen", yes);
            // Sign-in content only needs the view model and the back callback.
            SignInLambdas signInContent = new SignInLambdas((byte) 10);
            signInContent.viewModel = currentViewModel;
            signInContent.onBack = onBack;
            ComposableBlock signInBlock = ComposableBlocks.remember(-1018920985, signInContent, innerComposer);
            RouteKeyLambdas signInKey = RouteKeyLambdas.signInKey;
            ClassRef signInClass = ClassRefs.classOf(Route$PixivSignIn.class);
            MetadataLambdas signInMeta = new MetadataLambdas((byte) 1);
            signInMeta.metadata = signInMetadata;
            registry.add(signInClass, signInKey, signInMeta, signInBlock);
            Map detailMetadata = Collections.singletonMap("dev.example.wallpapermoe.DetailPane", yes);
            RouteContentLambdas detailContent = new RouteContentLambdas((byte) 8);
            detailContent.viewModel = currentViewModel;
            detailContent.state = state;
            detailContent.onOpen = onOpen;
            detailContent.onAction = onBack;
            ComposableBlock detailBlock = ComposableBlocks.remember(-2047889391, detailContent, innerComposer);
            RouteKeyLambdas detailKey = RouteKeyLambdas.detailKey;
            ClassRef detailClass = ClassRefs.classOf(Route$Editor.class);
            MetadataLambdas detailMeta = new MetadataLambdas((byte) 2);
            detailMeta.metadata = detailMetadata;
            registry.add(detailClass, detailKey, detailMeta, detailBlock);
            // A new cache map is created on each pass and shared by the lookups for all tabs
            // below; the lookup resolves a back-stack key to its registered entry.
            LinkedHashMap entryCache = new LinkedHashMap<>();
            EntryLookup entryLookup = new EntryLookup((byte) 20);
            entryLookup.registry = registry;
            entryLookup.cache = entryCache;
            innerComposer.end(false);
            // Decorator giving each entry saveable state through the remembered holder; rebuilt
            // only when the holder object changes.
            SaveableHolder stateHolder = FlowStates.rememberStateHolder(innerComposer);
            boolean holderChanged = innerComposer.changed(stateHolder);
            Object holderDecoratorValue = innerComposer.rememberedValue();
            if (holderChanged || holderDecoratorValue == empty) {
                HolderLambdas holderLambdas = new HolderLambdas((byte) 1);
                holderLambdas.holder = stateHolder;
                DecoratorLambdas holderContent = new DecoratorLambdas((byte) 8);
                holderContent.target = stateHolder;
                ComposableBlock holderBlock = new ComposableBlock(-1320822745, true, holderContent);
                holderDecoratorValue = new StateHolderDecorator(holderLambdas, holderBlock);
                innerComposer.updateRememberedValue(holderDecoratorValue);
            }
            StateHolderDecorator stateHolderDecorator = (StateHolderDecorator) holderDecoratorValue;
            // The store owner is read again for the view-model-store decorator and fails the same
            // way when absent.
            StoreOwner storeOwner = (StoreOwner) innerComposer.consume(StoreOwnerLocals.owner);
            if (storeOwner == null) {
                StateErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            // An empty Bundle serves as the default arguments for view models created through the
            // handle.
            Bundle bundle = Bundles.of(Arrays.copyOf(new KeyValue[0], 0));
            ModelExtras storeExtras = OwnerExtras.defaultExtras(storeOwner);
            ModelProviderFactory factory;
            // Use the owner's own default factory when it offers one, otherwise the shared
            // DefaultFactories instance.
            if (storeOwner instanceof DefaultFactoryOwner) {
                factory = ((DefaultFactoryOwner) storeOwner).getDefaultFactory();
            } else {
                factory = DefaultFactories.INSTANCE;
            }
            Long compositeKey = innerComposer.compositeKey;
            // The handle is tied to both the owner and this composition's composite key, so a new
            // owner or a different composite key yields a new handle with its own store.
            boolean ownerChanged = innerComposer.changed(storeOwner) | innerComposer.changed(compositeKey);
            Object handleValue = innerComposer.rememberedValue();
            if (ownerChanged || handleValue == empty) {
                ModelStore store = storeOwner.getModelStore();
                ModelStoreHandle newHandle = new ModelStoreHandle();
                handleValue = newHandle;
                newHandle.store = store;
                newHandle.key = compositeKey;
                newHandle.args = bundle;
                newHandle.extras = storeExtras;
                newHandle.factory = factory;
                HandleLambdas handleLambdas = new HandleLambdas((byte) 3);
                handleLambdas.handle = handleValue;
                // The store is not built here; LazyValue defers it to handleLambdas, which holds a
                // reference back to the handle.
                newHandle.lazyStore = new LazyValue(handleLambdas);
                innerComposer.updateRememberedValue(handleValue);
            }
            ModelStoreHandle storeHandle = (ModelStoreHandle) handleValue;
            LifecycleRef lifecycle = ((LifecycleHost) innerComposer.consume(LifecycleLocals.owner)).getLifecycle();
            // The observer is rebuilt and the disposable effect rerun for a new handle or a new
            // lifecycle.
            boolean lifecycleChanged = innerComposer.changedInstance(storeHandle) | innerComposer.changedInstance(lifecycle);
            Object observerValue = innerComposer.rememberedValue();
            if (lifecycleChanged || observerValue == empty) {
                ObserverLambdas observerLambdas = new ObserverLambdas((byte) 22);
                observerValue = observerLambdas;
                observerLambdas.handle = storeHandle;
                observerLambdas.lifecycle = lifecycle;
                innerComposer.updateRememberedValue(observerValue);
            }
            Effects.disposable(storeHandle, lifecycle, (Callback1) observerValue, innerComposer);
            boolean handleChanged = innerComposer.changed(storeHandle);
            Object storeDecoratorValue = innerComposer.rememberedValue();
            if (handleChanged || storeDecoratorValue == empty) {
                StoreLambdas storeLambdas = new StoreLambdas((byte) 25);
                storeLambdas.handle = storeHandle;
                DecoratorLambdas storeContent = new DecoratorLambdas((byte) 15);
                storeContent.target = storeHandle;
                ComposableBlock storeBlock = new ComposableBlock(-1481256515, true, storeContent);
                storeDecoratorValue = new ModelStoreDecorator(storeLambdas, storeBlock);
                innerComposer.updateRememberedValue(storeDecoratorValue);
            }
            // Both decorators are applied to every tab's entries in this order, state holder
            // first.
            List decorators = Builders.listOf(new EntryDecorator[]{stateHolderDecorator, (ModelStoreDecorator) storeDecoratorValue});
            innerComposer.startReplaceGroup(1812959488);
            EnumList tabs = Tab.entries;
            // Sizes the tab map from the number of tabs, never below 16.
            int requestedCapacity = MapUtils.capacityFor(IterableSizes.sizeOrDefault(tabs, 10));
            int initialCapacity = requestedCapacity < 16 ? 16 : requestedCapacity;
            Map tabEntries = new LinkedHashMap<>(initialCapacity);
            ListItr tabIterator = new ListItr(tabs);
            while (tabIterator.hasNext()) {
                Object tab = tabIterator.next();
                List backStack = (List) MapUtils.valueOf((Tab) tab, navigator.backStacks);
                // Only the top of the back stack is compared, so the entry list is recomputed when
                // the top key changes and otherwise reused from the previous pass.
                boolean stackChanged = innerComposer.changed(CollectionOps.lastItem(backStack));
                Object entriesValue = innerComposer.rememberedValue();
                if (stackChanged || entriesValue == empty) {
                    ArrayList entries;
                    // Indexed access for random-access lists, an iterator otherwise; both keep
                    // stack order and map each key through the cached lookup.
                    if (backStack instanceof RandomAccess) {
                        int size = backStack.size();
                        entries = new ArrayList<>(size);
                        int count = backStack.size();
                        for (int index = 0; index < count; index++) {
                            entries.add((NavEntryItem) entryLookup.apply(backStack.get(index)));
                        }
                    } else {
                        int size = IterableSizes.sizeOrDefault(backStack, 10);
                        entries = new ArrayList<>(size);
                        Iterator iterator = backStack.iterator();
                        while (iterator.hasNext()) {
                            entries.add((NavEntryItem) entryLookup.apply(iterator.next()));
                        }
                    }
                    entriesValue = entries;
                    innerComposer.updateRememberedValue(entriesValue);
                }
                // Decoration runs on every pass, even when the undecorated list was reused.
                tabEntries.put(tab, EntryDecoration.decorate((List) entriesValue, decorators, innerComposer, 0));
            }
            innerComposer.end(false);
            // Example: today holds [A] and studio holds [B, C]; with studio selected the visible
            // list is [A, B, C], and with today selected it is just [A], since an empty list is
            // appended instead of today's entries a second time.
            Tab today = Tab.TODAY;
            // The today tab always stays underneath; the selected tab's entries go on top of it.
            ArrayList visibleEntries = CollectionOps.plus((Collection) MapUtils.valueOf(today, tabEntries), navigator.getSelectedTab() == today ? EmptyListImpl.INSTANCE : (List) MapUtils.valueOf(navigator.getSelectedTab(), tabEntries));
            AdaptiveInfo adaptiveInfo = WindowInfo.currentAdaptiveInfo(0, innerComposer);
            SizeClass windowSize = adaptiveInfo.windowSizeClass;
            float minWidth = windowSize.minWidth;
            int sizeMarker = SizeClass.marker;
            String layoutName;
            // A zero minimum width gives the compact bar; otherwise a non-tabletop posture with
            // nonzero minimum height gives the collapsed rail; tabletop posture or zero minimum
            // height gives the medium bar.
            if (DpValues.equal(minWidth, 0.0F)) {
                layoutName = "ShortNavigationBarCompact";
            } else if (!adaptiveInfo.posture.isTabletop && !DpValues.equal(windowSize.minHeight, 0.0F)) {
                layoutName = "WideNavigationRailCollapsed";
            } else {
                layoutName = "ShortNavigationBarMedium";
            }
            // Density times 30, truncated to an int: at density 2.75 that is 82.5, stored as 82.
            int barPadding = (int) (((ScreenDensity) innerComposer.consume(UiLocals.density)).getDensity() * 30.0F);
            Object iconValue = innerComposer.rememberedValue();
            // Built only on first composition and never rebuilt, since nothing is compared before
            // reuse.
            if (iconValue == empty) {
                ComposableBlock placeholder = SharedBlocks.listPlaceholder;
                IconLambdas iconLambdas = new IconLambdas((byte) 12);
                ComposableBlock iconBlock = new ComposableBlock(-846116651, true, iconLambdas);
                ContentSlot slot = new ContentSlot(iconBlock);
                SlotContent slotContent = new SlotContent();
                slotContent.slot = slot;
                iconValue = new ComposableBlock(1477386365, true, slotContent);
                innerComposer.updateRememberedValue(iconValue);
            }
            Callback3 icon = (Callback3) iconValue;
            // A fresh capture object is made each pass with the current layout name, navigator and
            // select callback.
            NavBarLambdas navBar = new NavBarLambdas((byte) 10);
            navBar.icon = icon;
            navBar.layoutName = layoutName;
            navBar.navigator = navigator;
            navBar.onSelect = onSelect;
            ComposableBlock navBarBlock = ComposableBlocks.remember(-407187259, navBar, innerComposer);
            ProvidedLocalValue provided = AppNavigation.navigatorProvider.provides(navigationSnapshot);
            // The scaffold receives the layout name, the earlier size class, the visible entries,
            // bar padding, the back callback and the bar block.
            ScaffoldLambdas scaffold = new ScaffoldLambdas((byte) 2);
            scaffold.layoutName = layoutName;
            scaffold.sizeClass = sizeClass;
            scaffold.entries = visibleEntries;
            scaffold.barPadding = barPadding;
            scaffold.onBack = onBack;
            scaffold.navigationBar = navBarBlock;
            LocalProviders.provide(provided, ComposableBlocks.remember(-1899740822, scaffold, innerComposer), innerComposer, 56);
        } else {
            // Inputs unchanged: the body is skipped and the passed view model is kept for the
            // restart block.
            innerComposer.skipToGroupEnd();
            currentViewModel = viewModel;
        }
        // The restart block stores the view model in use so a later recomposition can call Content
        // again with it.
        RestartScope restartScope = innerComposer.endRestartGroup();
        if (restartScope != null) {
            RestartLambdas restart = new RestartLambdas((byte) 0);
            restart.viewModel = currentViewModel;
            restartScope.updateBlock = restart;
        }
    }
}
