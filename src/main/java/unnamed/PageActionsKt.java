/*
 * Builds the controls for an image pager screen. PageControls turns the requested image ids into a
 * list and restores the pager state and a hidden-controls flag. It then derives share, save,
 * favorite and option callbacks for the current image and passes all of it to a content lambda,
 * after ApplyWindowBars. ActionButtons draws share and save icons, a favorite control inside a
 * tooltip, and then FavoriteToggle, which shows an icon button and a dropdown menu driven by a
 * remembered boolean. ArtistAndSourceLinks shows nothing, one direct link icon or a link menu,
 * depending on how many of the image's two URLs are present. Every function wraps its work in a
 * restart group, skips when the change bits show no input changed, and stores an update block
 * holding its arguments on the returned scope.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityManager;

import dev.talriren.wallpapermoe.R;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public abstract class PageActionsKt {
    /**
     * Built once in the static block from a builder whose limit is positive infinity and whose
     * style is ShapeStyle.DEFAULT.
     */
    public static final ShapeSpec defaultShape;
    public static final Marker noLocalProvider;

    static {
        ShapeStyle style = ShapeStyle.DEFAULT;
        ShapeSpecBuilder builder = new ShapeSpecBuilder();
        builder.limit = Float.POSITIVE_INFINITY;
        builder.style = style;
        defaultShape = new ShapeSpec(builder, 2);
        noLocalProvider = Marker.DEFAULT;
    }

    /**
     * Despite its name, this shows an icon button with the more icon inside a top-start box, plus
     * a dropdown menu. The menu's visibility is a remembered boolean that starts at false. z and
     * objectAction reach both the button's click lambda and the menu content, and i carries the
     * caller's change bits, which are merged with this function's own.
     */
    public static final void FavoriteToggle(boolean z, ObjectAction objectAction, ComposerImpl composerImpl, int i) {
        composerImpl.startRestartGroup(-869765087);
        // Each parameter owns a pair of change bits: z reports 4 when changed and 2 when not,
        // objectAction 32 or 16. For example, both unchanged with i = 0 gives 2 | 16 = 18.
        int i2 = i | (composerImpl.changedBoolean(z) ? 4 : 2) | (composerImpl.changedInstance(objectAction) ? 32 : 16);
        // The mask 19 keeps bit 0 and both parameters' bits. With the example value, 18 & 19 ==
        // 18, so the second argument is false and the else branch can skip to the group end; any
        // changed parameter makes it true.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            Object remembered = composerImpl.rememberedValue();
            Marker empty = ComposerDefaults.EMPTY;
            // The menu flag is created only on the first composition, when the slot still holds
            // the EMPTY marker, and the same state object is kept afterwards.
            if (remembered == empty) {
                remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                composerImpl.updateRememberedValue(remembered);
            }
            MutableStateHolder menuState = (MutableStateHolder) remembered;
            MeasureRule measureRule = BoxLayout.measurePolicy(UiNodeDefaults.topStart, false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier modifier = ModifierSupport.materialize(composerImpl, ModifierRoot.EMPTY);
            UiNodeFactory.INSTANCE.getClass();
            // A layout node is created on first insertion and reused on later compositions. Its
            // measure policy, local map, key hash and modifier are then set in this order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(NodeConstructors.LAYOUT_NODE);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(UiNodeDefaults.setMeasurePolicy, composerImpl, measureRule);
            NodeUpdater.set(UiNodeDefaults.setLocalMap, composerImpl, localMap);
            Integer integer = hashCode;
            NodeUpdater.set(UiNodeDefaults.setCompositeKeyHash, composerImpl, integer);
            NodeUpdater.sync(composerImpl);
            NodeUpdater.set(UiNodeDefaults.setModifier, composerImpl, modifier);
            boolean z2 = false;
            // These compare exactly with 4 and 32, so only a parameter reported as changed forces
            // a new click lambda; otherwise the remembered one is reused.
            boolean z3 = (i2 & 14) == 4;
            if ((i2 & 112) == 32) {
                z2 = true;
            }
            Object remembered2 = composerImpl.rememberedValue();
            if ((z3 | z2) || remembered2 == empty) {
                // The click lambda captures z, the action and the menu flag. The store-store fence
                // orders these field writes before the lambda is published into the remembered
                // slot.
                ToggleLambda toggleLambda = new ToggleLambda((byte) 2);
                toggleLambda.first = z;
                toggleLambda.second = objectAction;
                toggleLambda.third = menuState;
                VarHandle.storeStoreFence();
                remembered2 = toggleLambda;
                composerImpl.updateRememberedValue(toggleLambda);
            }
            ComposableSupport.iconButton((Producer) remembered2, null, false, null, null, null, null, null, ActionWidgets.MORE_ICON, composerImpl, 805306368, 510);
            boolean booleanValue = ((Boolean) menuState.getValue()).booleanValue();
            Object remembered3 = composerImpl.rememberedValue();
            if (remembered3 == empty) {
                // The dismiss lambda captures only the menu flag, whose identity never changes
                // after the first composition, so it is built once.
                MenuStateLambda dismissLambda = new MenuStateLambda((byte) 10);
                dismissLambda.first = menuState;
                VarHandle.storeStoreFence();
                remembered3 = dismissLambda;
                composerImpl.updateRememberedValue(dismissLambda);
            }
            Producer onDismiss = (Producer) remembered3;
            // The menu content lambda is not remembered. It is rebuilt on every run and captures
            // the current action and the menu flag.
            MenuContentLambda contentLambda = new MenuContentLambda((byte) 0);
            contentLambda.first = objectAction;
            contentLambda.second = menuState;
            VarHandle.storeStoreFence();
            MenuWidgets.dropdownMenu(booleanValue, onDismiss, null, null, null, ComposableSupport.composableLambda(-965694145, contentLambda, composerImpl), composerImpl, 196656);
            // Passing true closes the box node opened by startReusableNode.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a scope is returned, its update block keeps z and objectAction so the function can
        // be re-run with the same arguments.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ScopeUpdate update = new ScopeUpdate((byte) 6);
            update.first = z;
            update.second = objectAction;
            VarHandle.storeStoreFence();
            scope.updateBlock = update;
        }
    }

    /**
     * The only input is the change bits. With i = 6, 6 & 3 == 2, so it may skip. Otherwise it
     * reads the current view and activity and installs a disposable effect keyed on the activity's
     * window and a constant false.
     */
    public static final void ApplyWindowBars(int i, ComposerImpl composerImpl) {
        composerImpl.startRestartGroup(-2084740026);
        if (composerImpl.shouldExecute(i & 1, (i & 3) != 2)) {
            View view = (View) composerImpl.consume(ContextLocals.VIEW);
            Activity activity = (Activity) composerImpl.consume(ActivityLocal.CURRENT);
            // Outside an activity the window is null, and the remembered lambda then captures null
            // as its window.
            Window window = activity != null ? activity.getWindow() : null;
            Boolean b = Boolean.FALSE;
            // The effect lambda is rebuilt whenever the window or the view object differs from the
            // previous composition.
            boolean z = composerImpl.changedInstance(window) | composerImpl.changedInstance(view);
            Object remembered = composerImpl.rememberedValue();
            if (z || remembered == ComposerDefaults.EMPTY) {
                WindowLambda windowLambda = new WindowLambda((byte) 18);
                windowLambda.first = window;
                windowLambda.second = view;
                VarHandle.storeStoreFence();
                remembered = windowLambda;
                composerImpl.updateRememberedValue(windowLambda);
            }
            Effects.disposableEffectPair(window, b, (ObjectAction) remembered, composerImpl);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The update block captures nothing, because the function has no arguments besides the
            // composer and the bits.
            RestartLambda restartLambda = new RestartLambda((byte) 9);
            VarHandle.storeStoreFence();
            scope.updateBlock = restartLambda;
        }
    }

    /**
     * Shows links to the image's artist page and source page, choosing the widget by how many of
     * the two URLs exist.
     */
    public static final void ArtistAndSourceLinks(WallpaperImage imageResult, ObjectAction objectAction, ComposerImpl composerImpl, int i) {
        composerImpl.startRestartGroup(1724944866);
        // Same pairing as FavoriteToggle: imageResult reports 4 or 2 using equality, objectAction
        // 32 or 16 using instance comparison.
        int i2 = i | (composerImpl.changed(imageResult) ? 4 : 2) | (composerImpl.changedInstance(objectAction) ? 32 : 16);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            String str = imageResult.artistUrl;
            ValuePair sourceLink = null;
            // Each present URL becomes a pair of a string resource id and the URL, and the artist
            // link always comes first.
            ValuePair artistLink = str != null ? new ValuePair(R.string.action_artist_page, str) : null;
            String str2 = imageResult.sourceUrl;
            if (str2 != null) {
                sourceLink = new ValuePair(R.string.action_view_source, str2);
            }
            // Nulls are dropped, so links has 0, 1 or 2 entries. For example, an image with only a
            // source URL gives one view-source pair and takes the single-link branch.
            ArrayList links = ListHelpers.listOfNotNull(new ValuePair[]{artistLink, sourceLink});
            int size = links.size();
            // Each count opens its own replace group key, so moving between the empty, single and
            // menu cases replaces the previous content instead of reusing it.
            if (size == 0) {
                composerImpl.startReplaceGroup(-185351546);
                composerImpl.end(false);
            } else {
                Marker empty = ComposerDefaults.EMPTY;
                if (size != 1) {
                    // Several links: an icon that opens a menu listing them
                    composerImpl.startReplaceGroup(-1450708947);
                    Object remembered = composerImpl.rememberedValue();
                    if (remembered == empty) {
                        remembered = StateFactory.mutableStateOf(Boolean.FALSE);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    MutableStateHolder menuState = (MutableStateHolder) remembered;
                    MeasureRule measureRule = BoxLayout.measurePolicy(UiNodeDefaults.topStart, false);
                    int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValueMap localMap = composerImpl.currentLocalMap();
                    UiModifier modifier = ModifierSupport.materialize(composerImpl, ModifierRoot.EMPTY);
                    UiNodeFactory.INSTANCE.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(NodeConstructors.LAYOUT_NODE);
                    } else {
                        composerImpl.useNode();
                    }
                    NodeUpdater.set(UiNodeDefaults.setMeasurePolicy, composerImpl, measureRule);
                    NodeUpdater.set(UiNodeDefaults.setLocalMap, composerImpl, localMap);
                    Integer integer = hashCode;
                    NodeUpdater.set(UiNodeDefaults.setCompositeKeyHash, composerImpl, integer);
                    NodeUpdater.sync(composerImpl);
                    NodeUpdater.set(UiNodeDefaults.setModifier, composerImpl, modifier);
                    // In the menu case the icon uses the generic open-link text rather than either
                    // link's own label.
                    String openLabel = UiHelpers.stringResource(R.string.action_open_link, composerImpl);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (remembered2 == empty) {
                        MenuStateLambda openLambda = new MenuStateLambda((byte) 7);
                        openLambda.first = menuState;
                        VarHandle.storeStoreFence();
                        remembered2 = openLambda;
                        composerImpl.updateRememberedValue(openLambda);
                    }
                    ActionWidgets.actionIcon(R.drawable.ic_open_in_new, openLabel, (Producer) remembered2, null, composerImpl, 384);
                    boolean booleanValue = ((Boolean) menuState.getValue()).booleanValue();
                    Object remembered3 = composerImpl.rememberedValue();
                    if (remembered3 == empty) {
                        MenuStateLambda dismissLambda = new MenuStateLambda((byte) 8);
                        dismissLambda.first = menuState;
                        VarHandle.storeStoreFence();
                        remembered3 = dismissLambda;
                        composerImpl.updateRememberedValue(dismissLambda);
                    }
                    Producer onDismiss = (Producer) remembered3;
                    // The menu content receives the whole link list, the action and the menu flag,
                    // and is rebuilt on every run.
                    LinksLambda linksLambda = new LinksLambda((byte) 0);
                    linksLambda.first = links;
                    linksLambda.second = objectAction;
                    linksLambda.third = menuState;
                    VarHandle.storeStoreFence();
                    MenuWidgets.dropdownMenu(booleanValue, onDismiss, null, null, null, ComposableSupport.composableLambda(-1060600763, linksLambda, composerImpl), composerImpl, 196656);
                    // The first end closes the box node and the second closes this branch's
                    // replace group.
                    composerImpl.end(true);
                    composerImpl.end(false);
                } else {
                    // A single link: an icon that opens it directly
                    composerImpl.startReplaceGroup(-1450907967);
                    // single succeeds here because size is exactly 1.
                    ValuePair link = (ValuePair) CollectionHelpers.single(links);
                    int intValue = ((Number) link.first).intValue();
                    String url = (String) link.second;
                    String label = UiHelpers.stringResource(intValue, composerImpl);
                    // The open lambda is rebuilt when the action is reported changed (bits equal
                    // 32) or the URL differs from the last run.
                    boolean z = ((i2 & 112) == 32) | composerImpl.changed(url);
                    Object remembered = composerImpl.rememberedValue();
                    if (z || remembered == empty) {
                        OpenLinkLambda openLinkLambda = new OpenLinkLambda((byte) 1);
                        openLinkLambda.first = objectAction;
                        openLinkLambda.second = url;
                        VarHandle.storeStoreFence();
                        remembered = openLinkLambda;
                        composerImpl.updateRememberedValue(openLinkLambda);
                    }
                    ActionWidgets.actionIcon(R.drawable.ic_open_in_new, label, (Producer) remembered, null, composerImpl, 0);
                    composerImpl.end(false);
                }
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ImageLinkUpdate update = new ImageLinkUpdate((byte) 19);
            update.first = imageResult;
            update.second = objectAction;
            VarHandle.storeStoreFence();
            scope.updateBlock = update;
        }
    }

    /**
     * Lays out share and save icons using the callbacks in stateActions, then a favorite control
     * inside a tooltip, then the options menu gated by optionsEnabled. Only stateActions is
     * tracked, with 4 or 2 as its change bits.
     */
    public static final void ActionButtons(StateActions stateActions, ComposerImpl composerImpl, int i) {
        composerImpl.startRestartGroup(-958861071);
        int i2 = (composerImpl.changed(stateActions) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ActionWidgets.actionIcon(R.drawable.ic_share, UiHelpers.stringResource(R.string.action_share, composerImpl), stateActions.onShare, null, composerImpl, 0);
            ActionWidgets.actionIcon(R.drawable.ic_download, UiHelpers.stringResource(R.string.action_save_to_gallery, composerImpl), stateActions.onSave, null, composerImpl, 0);
            String favoriteLabel = UiHelpers.stringResource(R.string.action_favorite, composerImpl);
            // The tooltip content lambda is rebuilt on every run, holding the actions object and
            // the favorite label already resolved above.
            FavoriteLambda favoriteLambda = new FavoriteLambda((byte) 0);
            favoriteLambda.first = stateActions;
            favoriteLambda.second = favoriteLabel;
            VarHandle.storeStoreFence();
            ActionWidgets.tooltip(favoriteLabel, null, ComposableSupport.composableLambda(-1883672185, favoriteLambda, composerImpl), composerImpl, 384, 2);
            FavoriteToggle(stateActions.optionsEnabled, stateActions.onOption, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            ActionsUpdate update = new ActionsUpdate((byte) 8);
            update.first = stateActions;
            VarHandle.storeStoreFence();
            scope.updateBlock = update;
        }
    }

    /**
     * Resolves the image list for requestPage. When the list is empty it launches an effect built
     * from producer; otherwise it builds the pager state and the per-image callbacks and provides
     * the content.
     */
    public static final void PageControls(Route$Viewer requestPage, ImageSession imageSession, AuthResult authResult, Producer producer, ComposerImpl composerImpl, int i) {
        int i6;
        // getClass throws NullPointerException on a null producer, so a missing callback fails
        // before any group is opened.
        producer.getClass();
        composerImpl.startRestartGroup(-1762403882);
        // Each parameter has its own slot: requestPage 4/2 (mask 6), imageSession 32/16 (mask 48),
        // authResult 256/128 (mask 384) and producer 2048/1024 (mask 3072). A slot the caller
        // already filled is kept; otherwise the composer is asked, and bit 8, 64 or 512 selects
        // instance comparison over equality.
        if ((i & 6) == 0) {
            i6 = (((i & 8) == 0 ? composerImpl.changed(requestPage) : composerImpl.changedInstance(requestPage)) ? 4 : 2) | i;
        } else {
            i6 = i;
        }
        if ((i & 48) == 0) {
            int i5;
            if ((i & 64) == 0) {
                i5 = composerImpl.changed(imageSession) ? 32 : 16;
            } else {
                i5 = composerImpl.changedInstance(imageSession) ? 32 : 16;
            }
            i6 |= i5;
        }
        if ((i & 384) == 0) {
            i6 |= ((i & 512) == 0 ? composerImpl.changed(authResult) : composerImpl.changedInstance(authResult)) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i6 |= composerImpl.changedInstance(producer) ? 2048 : 1024;
        }
        // 1171 masks bit 0 and the four "unchanged" bits. The value 1170 = 2 + 16 + 128 + 1024
        // means every parameter is unchanged, which allows skipping.
        if (composerImpl.shouldExecute(i6 & 1, (i6 & 1171) != 1170)) {
            int i3 = i6 & 14;
            boolean z = true;
            // The list is recomputed only when requestPage is reported changed, or, with bit 8
            // set, when its instance differs. A change to authResult or imageSession alone keeps
            // the remembered list.
            if (i3 != 4 && ((i6 & 8) == 0 || !composerImpl.changed(requestPage))) {
                z = false;
            }
            Object remembered = composerImpl.rememberedValue();
            Marker empty = ComposerDefaults.EMPTY;
            if (z || remembered == empty) {
                // Resolves the requested ids against every known image, the session's extras included
                Iterable imageIds = requestPage.imageIds;
                List images = authResult.history;
                Iterable values = (Iterable) authResult.shown.values();
                ArrayList arrayList = new ArrayList(IterableHelpers.sizeOrDefault(values, 10));
                Iterator it = values.iterator();
                while (it.hasNext()) {
                    arrayList.add(((Shown) it.next()).image);
                }
                // The combined order is images, then the entry images, then moreImages.
                ArrayList combined = CollectionHelpers.plus(CollectionHelpers.plus(images, arrayList), authResult.favorites);
                int capacity = MapHelpers.mapCapacity(IterableHelpers.sizeOrDefault(combined, 10));
                // The map capacity never goes below 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                LinkedHashMap byId = new LinkedHashMap(capacity);
                Iterator it2 = combined.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    // put overwrites on a duplicate id, so the later source in the combined order
                    // wins. For example, an id found in both images and moreImages maps to the
                    // moreImages object.
                    byId.put(((WallpaperImage) next).id, next);
                }
                LinkedHashMap merged = MapHelpers.plus(byId, imageSession.extraImages);
                ArrayList found = new ArrayList();
                // Results follow the order of imageIds, unknown ids are dropped and repeated ids
                // repeat. For example, ids [a, b, c] with only a and c known give [a, c].
                for (String str : (Iterable<String>) imageIds) {
                    WallpaperImage image = (WallpaperImage) merged.get(str);
                    if (image != null) {
                        found.add(image);
                    }
                }
                composerImpl.updateRememberedValue(found);
                remembered = found;
            }
            List list3 = (List) remembered;
            // The empty case takes its own replace group and never reaches the pager, so the code
            // below can rely on list3 holding at least one image.
            if (list3.isEmpty()) {
                composerImpl.startReplaceGroup(-2093629970);
                Object remembered2 = composerImpl.rememberedValue();
                // The effect is rebuilt only when producer was reported changed, meaning its slot
                // under mask 7168 equals 2048, or on first use.
                if (((i6 & 7168) == 2048) || remembered2 == empty) {
                    remembered2 = new EmptyLambda(producer, null, (byte) 1);
                    composerImpl.updateRememberedValue(remembered2);
                }
                Effects.launchedEffect((SuspendAction) remembered2, composerImpl, UnitValue.INSTANCE);
                composerImpl.end(false);
                // The return skips the shared epilogue below, so this early exit must end the
                // restart group and register its own update block, which keeps the caller's
                // original i.
                RecomposeScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    ControlsUpdate update = new ControlsUpdate((byte) 0);
                    update.first = requestPage;
                    update.second = imageSession;
                    update.third = authResult;
                    update.fourth = producer;
                    update.fifth = i;
                    VarHandle.storeStoreFence();
                    scope.updateBlock = update;
                    return;
                }
                return;
            }
            composerImpl.startReplaceGroup(-2093570388);
            composerImpl.end(false);
            StoreOwner owner = (StoreOwner) composerImpl.consume(OwnerLocal.CURRENT);
            // A store owner must be provided through the local; without one, the failure is
            // reported and the function returns.
            if (owner == null) {
                Errors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return;
            }
            OwnerExtras extras = ExtrasHelpers.defaultExtras(owner);
            PageModel pageModel = (PageModel) ModelProviders.get(ClassRefs.of(PageModel.class), owner, extras, composerImpl);
            // The background job is recreated when the model or the list instance changes. Because
            // the effect is keyed on list3, it also restarts for each new list.
            boolean changedModel = composerImpl.changedInstance(pageModel) | composerImpl.changedInstance(list3);
            Object remembered3 = composerImpl.rememberedValue();
            if (changedModel || remembered3 == empty) {
                remembered3 = new BackgroundImageJob(pageModel, list3, null, (byte) 15);
                composerImpl.updateRememberedValue(remembered3);
            }
            Effects.launchedEffect((BinaryAction) remembered3, composerImpl, list3);
            // The start index is capped at the last index. For example, startIndex 5 with three
            // images gives page 2.
            int pageIndex = UiHelpers.coerceAtMost(requestPage.startIndex, ListHelpers.lastIndex(list3));
            boolean h2 = composerImpl.changedInstance(list3);
            Object remembered4 = composerImpl.rememberedValue();
            if (h2 || remembered4 == empty) {
                PageCountLambda countLambda = new PageCountLambda((byte) 2);
                countLambda.first = list3;
                VarHandle.storeStoreFence();
                remembered4 = countLambda;
                composerImpl.updateRememberedValue(countLambda);
            }
            Producer pageCount = (Producer) remembered4;
            MotionSpec motionSpec = PagerDefaults.SNAP;
            Object[] objArr = new Object[0];
            AppStateHolder saver = PageState.SAVER;
            // The pager state initializer is rebuilt when the start page or the count provider
            // changes; the 0.0f offset is constant.
            boolean c = composerImpl.changedInt(pageIndex) | composerImpl.changedFloat(0.0f) | composerImpl.changed(pageCount);
            Object remembered5 = composerImpl.rememberedValue();
            if (c || remembered5 == empty) {
                PageStateLambda stateLambda = new PageStateLambda((byte) 0);
                stateLambda.first = pageIndex;
                stateLambda.second = pageCount;
                VarHandle.storeStoreFence();
                remembered5 = stateLambda;
                composerImpl.updateRememberedValue(stateLambda);
            }
            PageState pageState = (PageState) SaveableHelpers.rememberSaveableWith(objArr, saver, (Producer) remembered5, composerImpl, 0);
            // This is set on every run, so a restored pager state counts the pages of the current
            // list rather than whatever the initializer captured.
            pageState.pageCountState.setValue(pageCount);
            Object[] objArr2 = new Object[0];
            Object remembered6 = composerImpl.rememberedValue();
            if (remembered6 == empty) {
                remembered6 = new FlagLambda((byte) 18);
                composerImpl.updateRememberedValue(remembered6);
            }
            MutableStateHolder hiddenState = (MutableStateHolder) SaveableHelpers.rememberSaveable(objArr2, (Producer) remembered6, composerImpl, 48);
            LocalKey contextKey = ContextLocals.CONTEXT;
            // The touch-exploration flag starts from the accessibility manager's value, read only
            // once when the state is first remembered. The disposable effect keyed on the manager
            // receives both the manager and this state.
            AccessibilityManager systemService = ((Context) composerImpl.consume(contextKey)).getSystemService(AccessibilityManager.class);
            Object remembered7 = composerImpl.rememberedValue();
            if (remembered7 == empty) {
                remembered7 = StateFactory.mutableStateOf(systemService.isTouchExplorationEnabled());
                composerImpl.updateRememberedValue(remembered7);
            }
            MutableStateHolder touchState = (MutableStateHolder) remembered7;
            boolean h3 = composerImpl.changedInstance(systemService);
            Object remembered8 = composerImpl.rememberedValue();
            if (h3 || remembered8 == empty) {
                WindowLambda touchLambda = new WindowLambda((byte) 19);
                touchLambda.first = systemService;
                touchLambda.second = touchState;
                VarHandle.storeStoreFence();
                remembered8 = touchLambda;
                composerImpl.updateRememberedValue(touchLambda);
            }
            Effects.disposableEffect(systemService, (ObjectAction) remembered8, composerImpl);
            boolean booleanValue = ((Boolean) touchState.getValue()).booleanValue();
            // Controls count as hidden when the saved flag is set or touch exploration is on. For
            // example, a false flag with exploration on gives true.
            boolean controlsHidden = ((Boolean) hiddenState.getValue()).booleanValue() || booleanValue;
            // currentPage must be a valid index into list3; capping the start index above keeps
            // the initial page in range.
            WallpaperImage current = (WallpaperImage) list3.get(pageState.currentPage());
            Context context = (Context) composerImpl.consume(contextKey);
            String hideLabel = UiHelpers.stringResource(R.string.action_hide_controls, composerImpl);
            String showLabel = UiHelpers.stringResource(R.string.action_show_controls, composerImpl);
            boolean h4 = composerImpl.changedInstance(context);
            int i5 = i6 & 112;
            // i5 == 32 means imageSession was reported changed; with bit 64 set, an instance
            // comparison is used instead. The same test is repeated for every callback that
            // captures the session.
            boolean z2 = h4 | (i5 == 32 || ((i6 & 64) != 0 && composerImpl.changedInstance(imageSession)));
            Object remembered9 = composerImpl.rememberedValue();
            if (z2 || remembered9 == empty) {
                WindowLambda contextLambda = new WindowLambda((byte) 20);
                contextLambda.first = context;
                contextLambda.second = imageSession;
                VarHandle.storeStoreFence();
                remembered9 = contextLambda;
                composerImpl.updateRememberedValue(contextLambda);
            }
            ObjectAction contextAction = (ObjectAction) remembered9;
            // Favorite status is read from authResult on every run and is not remembered.
            boolean favorite = authResult.isFavorite(current);
            boolean z3 = composerImpl.changedInstance(context) | (i5 == 32 || ((i6 & 64) != 0 && composerImpl.changedInstance(imageSession))) | composerImpl.changedInstance(current);
            Object remembered10 = composerImpl.rememberedValue();
            if (z3 || remembered10 == empty) {
                ImageActionLambda shareLambda = new ImageActionLambda((byte) 22);
                shareLambda.first = context;
                shareLambda.second = imageSession;
                shareLambda.third = current;
                VarHandle.storeStoreFence();
                remembered10 = shareLambda;
                composerImpl.updateRememberedValue(shareLambda);
            }
            Producer onShare = (Producer) remembered10;
            boolean z4 = (i5 == 32 || ((i6 & 64) != 0 && composerImpl.changedInstance(imageSession))) | composerImpl.changedInstance(current);
            Object remembered11 = composerImpl.rememberedValue();
            if (z4 || remembered11 == empty) {
                OpenLinkLambda saveLambda = new OpenLinkLambda((byte) 2);
                saveLambda.first = imageSession;
                saveLambda.second = current;
                VarHandle.storeStoreFence();
                remembered11 = saveLambda;
                composerImpl.updateRememberedValue(saveLambda);
            }
            Producer onSave = (Producer) remembered11;
            // The favorite toggle captures every input plus the list, the pager state and the
            // current image, so a change in any of them rebuilds it.
            boolean z5 = (i3 == 4 || ((i6 & 8) != 0 && composerImpl.changedInstance(requestPage))) | composerImpl.changedInstance(list3) | composerImpl.changed(pageState)
                    | ((i6 & 896) == 256 || ((i6 & 512) != 0 && composerImpl.changedInstance(authResult))) | (i5 == 32 || ((i6 & 64) != 0 && composerImpl.changedInstance(imageSession)))
                    | composerImpl.changedInstance(current);
            Object remembered12 = composerImpl.rememberedValue();
            if (z5 || remembered12 == empty) {
                ControlsLambda controlsLambda = new ControlsLambda((byte) 3);
                controlsLambda.first = requestPage;
                controlsLambda.second = list3;
                controlsLambda.third = pageState;
                controlsLambda.fourth = authResult;
                controlsLambda.fifth = imageSession;
                controlsLambda.sixth = current;
                VarHandle.storeStoreFence();
                remembered12 = controlsLambda;
                composerImpl.updateRememberedValue(controlsLambda);
            }
            ObjectAction onToggleFavorite = (ObjectAction) remembered12;
            // The options menu is enabled only when an account is present.
            boolean optionsEnabled = authResult.pixivAccount != null;
            boolean z6 = (i5 == 32 || ((i6 & 64) != 0 && composerImpl.changedInstance(imageSession))) | composerImpl.changedInstance(current);
            Object remembered13 = composerImpl.rememberedValue();
            if (z6 || remembered13 == empty) {
                WindowLambda optionLambda = new WindowLambda((byte) 21);
                optionLambda.first = imageSession;
                optionLambda.second = current;
                VarHandle.storeStoreFence();
                remembered13 = optionLambda;
                composerImpl.updateRememberedValue(optionLambda);
            }
            ObjectAction onOption = (ObjectAction) remembered13;
            // Each callback is null-checked this way before it goes into the actions object.
            onShare.getClass();
            onSave.getClass();
            onToggleFavorite.getClass();
            onOption.getClass();
            StateActions actions = new StateActions();
            actions.favorite = favorite;
            actions.onShare = onShare;
            actions.onSave = onSave;
            actions.onToggleFavorite = onToggleFavorite;
            actions.optionsEnabled = optionsEnabled;
            actions.onOption = onOption;
            VarHandle.storeStoreFence();
            // 6 & 3 == 2, so ApplyWindowBars sees no change and may skip its body.
            ApplyWindowBars(6, composerImpl);
            // The content object is built fresh on every run with the pager state, the list, the
            // visibility flags and labels, the current image and all callbacks, and is provided
            // through a composable lambda.
            WallpaperContent content = new WallpaperContent();
            content.owner = pageState;
            content.items = list3;
            content.enabled = controlsHidden;
            content.navState = imageSession;
            content.expanded = booleanValue;
            content.theme = hiddenState;
            content.title = hideLabel;
            content.description = showLabel;
            content.modifier = current;
            content.provider = producer;
            content.onAction = contextAction;
            content.state = actions;
            VarHandle.storeStoreFence();
            NodeUpdater.provide(true, ComposableSupport.composableLambda(-169545686, content, composerImpl), composerImpl, 54, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope2 = composerImpl.endRestartGroup();
        if (scope2 != null) {
            // As in the early exit, the update keeps the caller's original bits i rather than the
            // merged i6.
            ControlsUpdate update2 = new ControlsUpdate((byte) 1);
            update2.first = requestPage;
            update2.second = imageSession;
            update2.third = authResult;
            update2.fourth = producer;
            update2.fifth = i;
            VarHandle.storeStoreFence();
            scope2.updateBlock = update2;
        }
    }
}
