/*
 * In variant 0, invoke builds a full-screen wallpaper preview for one ChannelInfo item through
 * composer calls. The tree is a background Box holding an AsyncImage with zoom and pan handling,
 * loading and unavailable overlays, a top-start button, a top-end row with a save button and a
 * toggle, and a bottom column with a snackbar host and item details. Per-item state lives in
 * remembered MutableState slots that are recreated when item.id changes, and the draw, pointer,
 * image-listener and save callbacks all share those states. The fields must be set before invoke
 * runs; any other variant hands the fields to Screens.PreviewScreen instead.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import dev.talriren.wallpapermoe.R;

import java.io.File;
import java.lang.invoke.VarHandle;

/**
 * A two-argument callback whose behaviour is chosen by variant. invoke treats its second argument
 * as an Integer of change flags and returns UnitObject.INSTANCE on every path.
 */
public final class PreviewScreenLambda implements IndexPredicate {

    /**
     * Item to preview. Variant 0 uses its id to key the per-item state, its file as the image
     * source, and passes the whole item to Screens.ItemDetails.
     */
    public ChannelInfo item;
    /**
     * Passed unchanged to Screens.ToggleButton as its first argument.
     */
    public boolean enabled;
    /**
     * Action held by DrawLambda(2), the content of the top-start button.
     */
    public Task onPrimary;
    /**
     * Passed to Screens.ToggleButton together with enabled.
     */
    public Task onSecondary;
    /**
     * Given to the save button's PreviewLambda as its onSave field.
     */
    public Dispatcher content;
    /**
     * Fixed at construction. A value of 0 builds the preview tree, and any other value delegates
     * to Screens.PreviewScreen.
     */
    public final int variant;

    public PreviewScreenLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0: {
                ChannelInfo item = this.item;
                Task onPrimary = this.onPrimary;
                boolean enabled = this.enabled;
                Task onSecondary = this.onSecondary;
                Dispatcher content = this.content;
                // The low two bits of flags feed the skip check. The body runs when shouldExecute
                // returns true; a value of 2 in those bits is the one case that passes false as
                // the second input.
                int flags = (Integer) changed;
                ComposerImpl composer2 = (ComposerImpl) composer;
                if (composer2.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // On first composition the slot holds ComposerKeys.empty. A SnackbarState is
                    // then built with a fresh mutex and a currentData state holding null, and it
                    // is stored; later passes get the same instance back.
                    Object rememberedSnackbar = composer2.rememberedValue();
                    KeyType empty = ComposerKeys.empty;
                    if (rememberedSnackbar == empty) {
                        SnackbarState createdSnackbar = new SnackbarState();
                        rememberedSnackbar = createdSnackbar;
                        createdSnackbar.mutex = new SimpleMutex();
                        createdSnackbar.currentData = RuntimeKt.mutableStateOf(null);
                        // The fence orders the field writes above before the object is stored in
                        // the slot, so a reader that gets the object also sees its fields. The
                        // same pattern recurs for every lambda built below.
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(rememberedSnackbar);
                    }
                    SnackbarState snackbarState = (SnackbarState) rememberedSnackbar;
                    // The scope is remembered in the next slot. The same instance goes to the save
                    // button and to the link opener.
                    Object rememberedScope = composer2.rememberedValue();
                    if (rememberedScope == empty) {
                        rememberedScope = ComposeHelpers.rememberScope(composer2);
                        composer2.updateRememberedValue(rememberedScope);
                    }
                    TaskScope scope = (TaskScope) rememberedScope;
                    // These messages are resolved during composition, so the save and link
                    // callbacks receive plain strings rather than resource ids.
                    String saveSuccessText = StringResources.stringResource(R.string.gallery_save_success, composer2);
                    String alreadySavedText = StringResources.stringResource(R.string.gallery_save_already_saved, composer2);
                    String saveFailureText = StringResources.stringResource(R.string.gallery_save_failure, composer2);
                    String linkOpenFailureText = StringResources.stringResource(R.string.link_open_failure, composer2);
                    // The UriOpener is read from its composition local and is used only to build
                    // OpenLinkLambda.
                    UriOpener uriOpener = (UriOpener) composer2.consume(UiLocals.localUriOpener);
                    String id = item.id;

                    // Per-item states, reset whenever the item id changes.
                    boolean idChanged = composer2.changed(id);
                    // Loading starts as true, so the progress indicator shows until an image
                    // callback changes it. Each block calls changed(id) again because every
                    // changed call compares against its own stored value; reusing one result would
                    // shift the slots.
                    Object rememberedLoading = composer2.rememberedValue();
                    if (idChanged || rememberedLoading == empty) {
                        rememberedLoading = RuntimeKt.mutableStateOf(Boolean.TRUE);
                        composer2.updateRememberedValue(rememberedLoading);
                    }
                    MutableState loading = (MutableState) rememberedLoading;
                    boolean idChanged1 = composer2.changed(id);
                    // Unavailable, saving and loaded all start false. A new id replaces any
                    // earlier true value, so flags from the previous item do not carry over.
                    Object rememberedUnavailable = composer2.rememberedValue();
                    if (idChanged1 || rememberedUnavailable == empty) {
                        rememberedUnavailable = RuntimeKt.mutableStateOf(Boolean.FALSE);
                        composer2.updateRememberedValue(rememberedUnavailable);
                    }
                    MutableState unavailable = (MutableState) rememberedUnavailable;
                    boolean idChanged2 = composer2.changed(id);
                    Object rememberedSaving = composer2.rememberedValue();
                    if (idChanged2 || rememberedSaving == empty) {
                        rememberedSaving = RuntimeKt.mutableStateOf(Boolean.FALSE);
                        composer2.updateRememberedValue(rememberedSaving);
                    }
                    MutableState saving = (MutableState) rememberedSaving;
                    boolean idChanged3 = composer2.changed(id);
                    Object rememberedLoaded = composer2.rememberedValue();
                    if (idChanged3 || rememberedLoaded == empty) {
                        rememberedLoaded = RuntimeKt.mutableStateOf(Boolean.FALSE);
                        composer2.updateRememberedValue(rememberedLoaded);
                    }
                    MutableState loaded = (MutableState) rememberedLoaded;
                    boolean idChanged4 = composer2.changed(id);
                    // For each new item the transform resets to ZoomTransform(1.0F, 0L), and the
                    // offset and size reset to packed 0L.
                    Object rememberedTransform = composer2.rememberedValue();
                    if (idChanged4 || rememberedTransform == empty) {
                        rememberedTransform = RuntimeKt.mutableStateOf(new ZoomTransform(1.0F, 0L));
                        composer2.updateRememberedValue(rememberedTransform);
                    }
                    MutableState transformState = (MutableState) rememberedTransform;
                    boolean idChanged5 = composer2.changed(id);
                    Object rememberedOffset = composer2.rememberedValue();
                    if (idChanged5 || rememberedOffset == empty) {
                        rememberedOffset = RuntimeKt.mutableStateOf(Offset.fromPacked(0L));
                        composer2.updateRememberedValue(rememberedOffset);
                    }
                    MutableState offsetState = (MutableState) rememberedOffset;
                    boolean idChanged6 = composer2.changed(id);
                    Object rememberedSize = composer2.rememberedValue();
                    if (idChanged6 || rememberedSize == empty) {
                        rememberedSize = RuntimeKt.mutableStateOf(Size.fromPacked(0L));
                        composer2.updateRememberedValue(rememberedSize);
                    }
                    MutableState sizeState = (MutableState) rememberedSize;

                    // The current offset and size values are copied out of their states to key the
                    // effect below. The effect is therefore keyed on values, while TransformEffect
                    // holds the state objects themselves.
                    Offset offsetKey = Offset.fromPacked(((Offset) offsetState.getValue()).packedValue);
                    Size sizeKey = Size.fromPacked(((Size) sizeState.getValue()).packedValue);
                    // TransformEffect is rebuilt only when one of the three state objects changes
                    // identity, which happens on the id-driven resets above.
                    boolean effectChanged = composer2.changed(transformState) | composer2.changed(offsetState) | composer2.changed(sizeState);
                    Object rememberedEffect = composer2.rememberedValue();
                    if (effectChanged || rememberedEffect == empty) {
                        rememberedEffect = new TransformEffect(transformState, offsetState, sizeState, null, 2);
                        composer2.updateRememberedValue(rememberedEffect);
                    }
                    // LaunchedEffect receives offsetKey and sizeKey as its keys and the remembered
                    // TransformEffect as its block.
                    ComposeHelpers.LaunchedEffect(offsetKey, sizeKey, (IndexPredicate) rememberedEffect, composer2);

                    ModifierCompanion deferredModifier = Modifier.Companion;
                    FillModifier fillMaxSize = SizeKt.fillMaxSize;
                    long backgroundColor = Color.primaryColor;
                    // The root Box fills the screen over the background color with a rectangle
                    // shape and places its children top-start by default.
                    Modifier pageModifier = ComposeHelpers.background(fillMaxSize, backgroundColor, DrawModifiers.rectangleShape);
                    Alignment topStart = Alignments.topStart;
                    MeasurePolicy boxMeasurePolicy = LayoutKt.boxMeasurePolicy(topStart, false);
                    // Layout-node emission: read the key hash, the locals and the materialized
                    // modifier, then start a reusable node, creating it when inserting and reusing
                    // it otherwise. This node stays open until the last end(true), so every child
                    // below is placed inside the Box.
                    int boxKeyHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap boxLocals = composer2.currentCompositionLocalMap();
                    Modifier boxModifier = ComposedModifierKt.materialize(composer2, pageModifier);
                    composer2.startReusableNode();
                    boolean inserting = composer2.inserting;
                    NodeFactory nodeFactory = Nodes.createNodeFactory;
                    if (inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    NodeSetter setMeasurePolicy = ConstantsCompanion.setMeasurePolicy;
                    Updater.set(composer2, setMeasurePolicy, boxMeasurePolicy);
                    NodeSetter setResolvedCompositionLocals = ConstantsCompanion.setResolvedCompositionLocals;
                    Updater.set(composer2, setResolvedCompositionLocals, boxLocals);
                    NodeSetter setCompositeKeyHash = ConstantsCompanion.setCompositeKeyHash;
                    Updater.set(composer2, setCompositeKeyHash, Integer.valueOf(boxKeyHash));
                    // Here Updater.init follows the key hash, while the row and column below use
                    // Updater2.updateCompositeKeyHash instead.
                    Updater.init(composer2);
                    NodeSetter setModifier = ConstantsCompanion.setModifier;
                    Updater.set(composer2, setModifier, boxModifier);

                    BoxScopeInstance boxScope = BoxScopeInstance.instance;
                    // The image comes from item.file. The ImageRequest below pairs it with the
                    // loader and cache read from composition locals.
                    File imageFile = item.file;
                    String description = StringResources.stringResource(R.string.wallpaper_preview_description, composer2);
                    // ModifierLambda(10) holds offsetState and is used as the draw-behind
                    // callback. It is rebuilt only when that state object changes.
                    boolean offsetChanged = composer2.changed(offsetState);
                    Object rememberedOffsetCallback = composer2.rememberedValue();
                    if (offsetChanged || rememberedOffsetCallback == empty) {
                        ModifierLambda offsetCallback = new ModifierLambda(10);
                        rememberedOffsetCallback = offsetCallback;
                        offsetCallback.state = offsetState;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(rememberedOffsetCallback);
                    }
                    Modifier imageModifier = DrawModifiers.drawBehind(fillMaxSize, (Dispatcher) rememberedOffsetCallback);
                    // The keys hold the id and the current offset and size values. They go to
                    // PointerInputModifier together with a PointerLambda that holds all three
                    // geometry states.
                    Object[] pointerKeys = new Object[3];
                    pointerKeys[0] = id;
                    pointerKeys[1] = Offset.fromPacked(((Offset) offsetState.getValue()).packedValue);
                    pointerKeys[2] = Size.fromPacked(((Size) sizeState.getValue()).packedValue);
                    boolean pointerChanged = composer2.changed(transformState) | composer2.changed(offsetState) | composer2.changed(sizeState);
                    Object rememberedHandler = composer2.rememberedValue();
                    if (pointerChanged || rememberedHandler == empty) {
                        PointerLambda pointerLambda = new PointerLambda();
                        rememberedHandler = pointerLambda;
                        pointerLambda.transform = transformState;
                        pointerLambda.offset = offsetState;
                        pointerLambda.size = sizeState;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(rememberedHandler);
                    }
                    PointerInputEventHandler pointerHandler = (PointerInputEventHandler) rememberedHandler;
                    Modifier gestureModifier = imageModifier.then(new PointerInputModifier(null, null, pointerKeys, pointerHandler, 3));
                    // ModifierLambda(11) holds transformState and is attached last through
                    // DrawModifiers.pointerModifier. The chain is fill size, then draw-behind,
                    // then pointer input, then this callback.
                    boolean transformChanged = composer2.changed(transformState);
                    Object rememberedTransformCallback = composer2.rememberedValue();
                    if (transformChanged || rememberedTransformCallback == empty) {
                        ModifierLambda transformCallback = new ModifierLambda(11);
                        rememberedTransformCallback = transformCallback;
                        transformCallback.state = transformState;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(rememberedTransformCallback);
                    }
                    Modifier transformedModifier = DrawModifiers.pointerModifier(gestureModifier, (Dispatcher) rememberedTransformCallback);

                    // Image state callbacks: loading, success, error.
                    boolean loadingChanged = composer2.changed(loading) | composer2.changed(unavailable) | composer2.changed(loaded);
                    // The three image callbacks share the loading, unavailable and loaded states:
                    // ItemsLambda(0) for loading, SwipeLambda(9) for success and ItemsLambda(1)
                    // for error. Each is rebuilt when any state it holds changes identity.
                    Object rememberedOnLoading = composer2.rememberedValue();
                    if (loadingChanged || rememberedOnLoading == empty) {
                        ItemsLambda onLoadingLambda = new ItemsLambda(0);
                        rememberedOnLoading = onLoadingLambda;
                        onLoadingLambda.loading = loading;
                        onLoadingLambda.unavailable = unavailable;
                        onLoadingLambda.loaded = loaded;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(rememberedOnLoading);
                    }
                    Dispatcher onLoading = (Dispatcher) rememberedOnLoading;
                    boolean successChanged = composer2.changed(loading) | composer2.changed(unavailable) | composer2.changed(loaded) | composer2.changed(sizeState);
                    Object rememberedOnSuccess = composer2.rememberedValue();
                    if (successChanged || rememberedOnSuccess == empty) {
                        // The success callback also receives sizeState, unlike the loading and
                        // error callbacks.
                        SwipeLambda onSuccessLambda = new SwipeLambda(9);
                        rememberedOnSuccess = onSuccessLambda;
                        onSuccessLambda.loading = loading;
                        onSuccessLambda.unavailable = unavailable;
                        onSuccessLambda.loaded = loaded;
                        onSuccessLambda.size = sizeState;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(rememberedOnSuccess);
                    }
                    Dispatcher onSuccess = (Dispatcher) rememberedOnSuccess;
                    boolean errorChanged = composer2.changed(loading) | composer2.changed(unavailable) | composer2.changed(loaded);
                    Object rememberedOnError = composer2.rememberedValue();
                    if (errorChanged || rememberedOnError == empty) {
                        ItemsLambda onErrorLambda = new ItemsLambda(1);
                        rememberedOnError = onErrorLambda;
                        onErrorLambda.loading = loading;
                        onErrorLambda.unavailable = unavailable;
                        onErrorLambda.loaded = loaded;
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(rememberedOnError);
                    }
                    Dispatcher onError = (Dispatcher) rememberedOnError;

                    // The loader comes from the Android Context local and the cache from the
                    // image-cache local; both go into the request together with the file.
                    ImageLoader imageLoader = ImageLoaders.get((Context) composer2.consume(AndroidLocals.LocalContext));
                    ImageCache imageCache = (ImageCache) composer2.consume(ImageCacheLocals.localImageCache);
                    ImageRequest imageRequest = new ImageRequest(imageFile, imageCache, imageLoader);
                    Listeners listeners;
                    // A Listeners object is allocated only when at least one callback is non-null.
                    // If all three are null, null is passed to AsyncImage.
                    if (onLoading == null && onSuccess == null && onError == null) {
                        listeners = null;
                    } else {
                        listeners = new Listeners(21);
                        listeners.onLoading = onLoading;
                        listeners.onSuccess = onSuccess;
                        listeners.onError = onError;
                        VarHandle.storeStoreFence();
                    }
                    TransformFunction defaultTransform = AsyncImageDefaults.defaultTransform;
                    Alignment center = Alignments.center;
                    // The image is centered and scaled with ContentScales.fit. It is drawn with
                    // the composed modifier chain, and the description string is passed as its
                    // second argument.
                    LayoutHelpers.AsyncImage(imageRequest, description, transformedModifier, defaultTransform, listeners, center, ContentScales.fit, composer2, 1572864, 0);
                    // Both branches open a replace group under its own key, and the false branch
                    // leaves its group empty. The slot table therefore has a matching group
                    // whichever way loading goes, and the keys tell the two apart.
                    if ((Boolean) loading.getValue()) {
                        composer2.startReplaceGroup(-263128547);
                        // The progress indicator is centered in the Box and drawn in
                        // Color.onColor.
                        ProgressIndicators.CircularProgressIndicator(boxScope.align(deferredModifier, center), Color.onColor, 0.0F, 0L, 0, 0.0F, composer2, 48, 60);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-262953645);
                        composer2.end(false);
                    }
                    // The unavailable message uses the same keyed pair of groups. It is centered
                    // with 32 padding in the theme's label style.
                    if ((Boolean) unavailable.getValue()) {
                        composer2.startReplaceGroup(-262902495);
                        String unavailableText = StringResources.stringResource(R.string.preview_unavailable, composer2);
                        Modifier unavailableModifier = LayoutHelpers.padding(boxScope.align(deferredModifier, center), 32.0F);
                        TextStyle labelStyle = ((AppTheme) composer2.consume(ThemeLocals.localTheme)).typography.labelStyle;
                        TextComposables.Text(unavailableText, unavailableModifier, Color.onColor, 0L, (FontWeight) null, 0L, 0L, 0, false, 0, 0, labelStyle, composer2, 384, 0, 131064);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-262625293);
                        composer2.end(false);
                    }

                    // Top start button.
                    Modifier topButtonModifier = SizeKt.size(LayoutHelpers.padding(FillModifiers.fillMaxSize(boxScope.align(deferredModifier, topStart)), 12.0F), 42.0F);
                    RoundedShape buttonShape = Shapes.card;
                    // The button background is Color.copy of the page background with 0.52. The
                    // contentColor is shared with the save button.
                    long topButtonColor = Color.copy(0.52F, backgroundColor);
                    long contentColor = Color.onColor;
                    // The button content is DrawLambda(2) holding onPrimary, wrapped by
                    // rememberComposableLambda under its own key. It is a new object on each pass,
                    // unlike the remembered callbacks above.
                    DrawLambda topButtonContent = new DrawLambda(2);
                    topButtonContent.action = onPrimary;
                    VarHandle.storeStoreFence();
                    Surfaces.Surface(topButtonModifier, buttonShape, topButtonColor, contentColor, 0.0F, 0.0F, null, ComposableLambdas.rememberComposableLambda(-430822732, topButtonContent, composer2), composer2, 12586368, 112);

                    // Top end row of actions.
                    Modifier rowModifier = LayoutHelpers.padding(FillModifiers.fillMaxSize(boxScope.align(deferredModifier, Alignments.topEnd)), 12.0F);
                    // The row is spaced by 8 and top-aligned. It is its own layout node, closed by
                    // end(true) after the toggle button.
                    RowMeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Screens.spacedBy(8.0F), Alignments.top, composer2, 6);
                    int rowKeyHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap rowLocals = composer2.currentCompositionLocalMap();
                    Modifier rowResolvedModifier = ComposedModifierKt.materialize(composer2, rowModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, setMeasurePolicy, rowMeasurePolicy);
                    Updater.set(composer2, setResolvedCompositionLocals, rowLocals);
                    Updater2.updateCompositeKeyHash(rowKeyHash, composer2, setCompositeKeyHash, composer2);
                    Updater.set(composer2, setModifier, rowResolvedModifier);
                    Modifier saveButtonModifier = SizeKt.size(deferredModifier, 42.0F);
                    long saveButtonColor = Color.copy(0.52F, backgroundColor);
                    // The save button content is built fresh on each pass. It receives the saving
                    // and loaded states, the shared scope and snackbarState, the three save
                    // messages, and content as onSave.
                    PreviewLambda saveButtonContent = new PreviewLambda();
                    saveButtonContent.saving = saving;
                    saveButtonContent.onSave = content;
                    saveButtonContent.scope = scope;
                    saveButtonContent.successText = saveSuccessText;
                    saveButtonContent.alreadySavedText = alreadySavedText;
                    saveButtonContent.failureText = saveFailureText;
                    saveButtonContent.loaded = loaded;
                    saveButtonContent.snackbarState = snackbarState;
                    VarHandle.storeStoreFence();
                    Surfaces.Surface(saveButtonModifier, buttonShape, saveButtonColor, contentColor, 0.0F, 2.0F, null, ComposableLambdas.rememberComposableLambda(-1379754224, saveButtonContent, composer2), composer2, 12782982, 80);
                    // The toggle button follows the save button in the row and is driven by
                    // enabled and onSecondary.
                    Screens.ToggleButton(enabled, onSecondary, null, composer2, 0, 4);
                    composer2.end(true);

                    // Bottom column with snackbar and item details.
                    FillModifier fillMaxWidth = SizeKt.fillMaxWidth;
                    // The column spans the width at bottom center with 12 padding, and its
                    // children are centered and spaced by 8.
                    Modifier columnModifier = LayoutHelpers.padding(FillModifiers.fillMaxWidth(boxScope.align(fillMaxWidth, Alignments.bottomCenter)), 12.0F);
                    HorizontalAlignment centerHorizontally = Alignments.centerHorizontally;
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Screens.spacedBy(8.0F), centerHorizontally, composer2, 54);
                    int columnKeyHash = Long.hashCode(composer2.compositeKeyHash);
                    CompositionLocalMap columnLocals = composer2.currentCompositionLocalMap();
                    Modifier columnResolvedModifier = ComposedModifierKt.materialize(composer2, columnModifier);
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(composer2, setMeasurePolicy, columnMeasurePolicy);
                    Updater.set(composer2, setResolvedCompositionLocals, columnLocals);
                    Updater2.updateCompositeKeyHash(columnKeyHash, composer2, setCompositeKeyHash, composer2);
                    Updater.set(composer2, setModifier, columnResolvedModifier);
                    // SnackbarHost reads the same state that the save button and the link callback
                    // hold, and it sits above the item details.
                    SnackbarKt.SnackbarHost(snackbarState, fillMaxWidth, null, composer2, 54);
                    // The link opener is remembered against the UriOpener and scope instances and
                    // the failure text. A new opener, a new scope or a changed message rebuilds
                    // it.
                    boolean linkChanged = composer2.changedInstance(uriOpener) | composer2.changedInstance(scope) | composer2.changed(linkOpenFailureText);
                    Object rememberedOpenLink = composer2.rememberedValue();
                    if (linkChanged || rememberedOpenLink == empty) {
                        rememberedOpenLink = new OpenLinkLambda(uriOpener, linkOpenFailureText, scope, snackbarState);
                        composer2.updateRememberedValue(rememberedOpenLink);
                    }
                    // ItemDetails receives the item and the remembered link callback.
                    Screens.ItemDetails(item, (Dispatcher) rememberedOpenLink, null, composer2, 8);
                    // The first end closes the column and the second closes the root Box; the row
                    // was closed earlier.
                    composer2.end(true);
                    composer2.end(true);
                } else {
                    // A skipped pass leaves the group's earlier contents and all remembered slots
                    // in place.
                    composer2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            default: {
                // Other variants rebuild through Screens.PreviewScreen with the same five fields.
                // They ignore the incoming changed value and pass
                // RuntimeKt.updateChangedFlags(393) as the flags instead.
                Screens.PreviewScreen(this.item, this.enabled, this.onPrimary, this.onSecondary, this.content, (Composer) composer, RuntimeKt.updateChangedFlags(393));
                return UnitObject.INSTANCE;
            }
        }
    }
}
