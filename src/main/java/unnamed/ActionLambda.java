/*
 * Implements many small one-argument callbacks in a single class. The constructor fixes a kind,
 * the creator then fills the two captured slots, and invoke casts those slots and its argument to
 * the types that kind expects before running that kind's body. Several kinds rebuild an immutable
 * AuthResult through copy or Throws helpers and return the new value. Others place layout items,
 * draw, forward input events or results, or register something and return a further lambda object
 * holding the registered values. Both slots must be set before invoke runs, because every branch
 * casts them without checks, and a kind paired with the wrong captured types fails with
 * ClassCastException.
 */
package unnamed;

import android.view.MotionEvent;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

// Shared lambda class: kind selects the body, first and second hold the captured values.
public final class ActionLambda implements ObjectAction {
    /**
     * Fixed at construction; the values 0 to 28 each pick one branch, and every other value falls
     * through to the animator branch at the end of invoke.
     */
    public final byte kind;
    /**
     * Written by the creator after construction and read, never changed, by invoke.
     */
    public Object first;
    public Object second;

    public ActionLambda(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        // Sign constants used by the right-to-left mirroring in kind 9 and by the drag direction
        // in kind 27.
        float minusOne = -1.0f;
        float one = 1.0f;
        Object result = null;
        switch (kind) {
            case 0:
                RegistryEntry registryEntry = (RegistryEntry) this.first;
                Object key = this.second;
                EffectScope effectScope = (EffectScope) arg;
                // The key is recorded on the entry before the handle is built, so the returned
                // PairLambda of kind 2 always refers to a key that is already in the entry's key
                // list.
                registryEntry.keys.add(key);
                PairLambda pairLambda = new PairLambda((byte) 2);
                pairLambda.first = registryEntry;
                pairLambda.second = key;
                // The fence keeps the two field stores ahead of any later store that publishes the
                // lambda, so another thread that gets it sees both captured values.
                VarHandle.storeStoreFence();
                return pairLambda;
            case 1:
                StateRegistry stateInContent = (StateRegistry) this.first;
                SaveFilter saveFilter = (SaveFilter) this.second;
                Map map = (Map) arg;
                // Builds a fresh RegistryEntry from the map passed in at call time, with the
                // registry and filter captured at creation.
                return new RegistryEntry(stateInContent, map, saveFilter);
            case 2:
                LayoutItem layoutItem = (LayoutItem) this.first;
                ZIndexSource zIndexSource = (ZIndexSource) this.second;
                PlacementContext placementContext = (PlacementContext) arg;
                // Places the item at the origin, taking its z-index from the source at the moment
                // of placement rather than at capture.
                placementContext.place(layoutItem, 0, 0, zIndexSource.zIndex());
                return UnitValue.INSTANCE;
            case 3:
                ImportOptions importOptions = (ImportOptions) this.first;
                Appearance appearance = (Appearance) this.second;
                AuthResult authResult = (AuthResult) arg;
                // getClass is used only to throw NullPointerException early on a null argument;
                // the same idiom appears in the branches below.
                authResult.getClass();
                // Ordinal 0 and ordinal 1 put the captured appearance into different parameter
                // slots of AuthResult.copy, so the two import options update different appearance
                // fields.
                int ordinal = importOptions.ordinal();
                if (ordinal == 0) {
                    result = AuthResult.copy(authResult, null, null, null, appearance, null, 0.0f, false, null, null, null, null, null, null, null, null, 32759);
                } else if (ordinal == 1) {
                    result = AuthResult.copy(authResult, null, null, null, null, appearance, 0.0f, false, null, null, null, null, null, null, null, null, 32751);
                } else {
                    Failures.noBranch();
                }
                return result;
            case 4:
                ImportOptions importOptions2 = (ImportOptions) this.first;
                WallpaperInterval styleValue = (WallpaperInterval) this.second;
                AuthResult authResult2 = (AuthResult) arg;
                authResult2.getClass();
                // The target and its current options are both resolved from the same
                // importOptions, and only the style is replaced in the copied options before they
                // are written back under that target.
                ImportOptions target = authResult2.resolveTarget(importOptions2);
                SourceSelection options = authResult2.optionsFor(importOptions2);
                options.getClass();
                return Throws.withOptions(authResult2, target, SourceSelection.copy(options, null, styleValue, 1));
            case 5:
                ImportOptions importOptions3 = (ImportOptions) this.first;
                String str = (String) this.second;
                AuthResult authResult3 = (AuthResult) arg;
                authResult3.getClass();
                // Same steps as kind 4, but the captured string replaces the options' text value
                // and the style is passed as null.
                return Throws.withOptions(authResult3, authResult3.resolveTarget(importOptions3), SourceSelection.copy(authResult3.optionsFor(importOptions3), str, null, 2));
            case 6:
                String str2 = (String) this.first;
                ApplyMode applyMode = (ApplyMode) this.second;
                AuthResult authResult4 = (AuthResult) arg;
                authResult4.getClass();
                SourceSelection homeOptions = authResult4.home;
                SourceSelection lockOptions = authResult4.lock;
                // When no lock options exist, the lock target falls back to the home options, so
                // every mode below always has options to write.
                SourceSelection effectiveLock = lockOptions == null ? homeOptions : lockOptions;
                AuthResult withTargets = authResult4;
                if (lockOptions == null) {
                    // Without own lock options the home entry is mirrored to the lock target.
                    Map targetMap = authResult4.shown;
                    Shown homeEntry = (Shown) targetMap.get(ImportOptions.HOME);
                    NameValuePair nameValuePair = homeEntry != null ? new NameValuePair(ImportOptions.LOCK, homeEntry) : null;
                    // With no home entry the pair list is empty, so the map stays as it was, with
                    // no lock entry.
                    List pairs = nameValuePair != null ? Lists.of(nameValuePair) : EmptyItems.INSTANCE;
                    if (targetMap.isEmpty()) {
                        targetMap = MapUtils.toMap(pairs);
                    } else {
                        // The existing map is copied into a LinkedHashMap before the lock pair is
                        // added, so the map held by the original AuthResult is never mutated and
                        // its entry order is kept.
                        LinkedHashMap linkedHashMap = new LinkedHashMap(targetMap);
                        MapUtils.putAll(linkedHashMap, pairs);
                        targetMap = linkedHashMap;
                    }
                    withTargets = AuthResult.copy(authResult4, null, null, null, null, null, 0.0f, false, null, null, null, targetMap, null, null, null, null, 31743);
                }
                int ordinal2 = applyMode.ordinal();
                if (ordinal2 == 0) {
                    // Mode 0 writes the unchanged effective lock options under LOCK, then gives
                    // the home options the new string.
                    return Throws.withOptions(Throws.withOptions(withTargets, ImportOptions.LOCK, effectiveLock), ImportOptions.HOME, SourceSelection.copy(homeOptions, str2, null, 2));
                } else if (ordinal2 == 1) {
                    // Mode 1 changes only the lock options, giving them the new string.
                    return Throws.withOptions(withTargets, ImportOptions.LOCK, SourceSelection.copy(effectiveLock, str2, null, 2));
                } else if (ordinal2 == 2) {
                    ImportOptions importOptions4 = ImportOptions.LOCK;
                    // Mode 2 clears the lock options by writing null and updates home; it starts
                    // from the unmodified authResult4, so the mirrored target map built above is
                    // not carried into this result.
                    return Throws.withOptions(Throws.withOptions(authResult4, importOptions4, null), ImportOptions.HOME, SourceSelection.copy(homeOptions, str2, null, 2));
                } else {
                    Failures.noBranch();
                    return null;
                }
            case 7:
                ((ValueSink) this.first).send((ValueKey) this.second, arg);
                return UnitValue.INSTANCE;
            case 8:
                Job scopedTask = (Job) this.first;
                ResultChannel resultChannel = (ResultChannel) this.second;
                Completion completion = (Completion) arg;
                // The task is cancelled before the channel is completed, so whoever awaits the
                // channel resumes only after cancellation has been requested.
                scopedTask.cancel(null);
                resultChannel.complete(completion);
                return UnitValue.INSTANCE;
            case 9:
                SizeState sizeState = (SizeState) this.first;
                MarqueeSpacing marqueeSpacing = (MarqueeSpacing) this.second;
                ContentDrawContext drawContext = (ContentDrawContext) arg;
                long packedSize = ((PackedSize) sizeState.get()).packed;
                float contentWidth = Float.intBitsToFloat((int) (packedSize >> 32));
                // A zero or negative width, for example before the content has been measured,
                // skips the clipping and draws the content unclipped.
                if (contentWidth > 0.0f) {
                    // fadePx widens the clip on both sides beyond the content edges.
                    float fadePx = drawContext.toPx(4.0f);
                    DrawState drawState = drawContext.drawState;
                    float leftPadding = drawContext.toPx(marqueeSpacing.leftPadding(drawContext.getLayoutDirection()));
                    float rightPadding = drawContext.toPx(marqueeSpacing.rightPadding(drawContext.getLayoutDirection()));
                    int contentWidthPx = MathUtils.roundToInt(contentWidth);
                    // Available width is the full draw width minus both paddings, rounded to whole
                    // pixels.
                    int availableWidthPx = MathUtils.roundToInt(Float.intBitsToFloat((int) (drawState.size() >> 32)) - leftPadding - rightPadding);
                    // Start-aligned offset of the content, mirrored for right-to-left layouts.
                    float start = Math.round((1.0f + (drawContext.getLayoutDirection() != Direction.Ltr ? -1.0f * -1.0f : minusOne))
                            * ((availableWidthPx - contentWidthPx) / 2.0f)) + leftPadding;
                    // The factor above is 0 for left-to-right and 2 otherwise; with 100 px
                    // available, 60 px of content and 8 px left padding, start is 8 in LTR and 48
                    // in RTL.
                    float halfWidth = contentWidth / 2.0f;
                    float center = start + halfWidth;
                    float left = center - halfWidth - fadePx;
                    // The clip is clamped to the drawing bounds; with start 8 and fadePx 4 the
                    // left edge would be 4, and a negative edge becomes 0.
                    float clipLeft = left < 0.0f ? 0.0f : left;
                    float right = center + halfWidth + fadePx;
                    float totalWidth = Float.intBitsToFloat((int) (drawState.size() >> 32));
                    float clipRight = right > totalWidth ? totalWidth : right;
                    float contentHeight = Float.intBitsToFloat((int) (packedSize & 4294967295L));
                    // The vertical clip is centred on zero, spanning half the content height above
                    // and below it.
                    float clipTop = -contentHeight / 2.0f;
                    float clipBottom = contentHeight / 2.0f;
                    DrawContextHandle tokenStore = drawState.context;
                    long savedSize = tokenStore.currentSize();
                    // The canvas is saved before clipping, and the restore in finally undoes the
                    // clip even if drawContent throws.
                    tokenStore.canvas().save();
                    try {
                        ((DrawTransform) tokenStore.primary).clip(clipLeft, clipTop, clipRight, clipBottom, 0);
                        drawContext.drawContent();
                    } finally {
                        Helpers.restore(tokenStore, savedSize);
                    }
                } else {
                    drawContext.drawContent();
                }
                return UnitValue.INSTANCE;
            case 10:
                OffsetNode offsetNode = (OffsetNode) this.first;
                LayoutItem layoutItem2 = (LayoutItem) this.second;
                PlacementContext placementContext2 = (PlacementContext) arg;
                boolean rtlAware = offsetNode.rtlAware;
                float offsetX = offsetNode.x;
                // When rtlAware is set the placement goes through placeRelative; otherwise the
                // offsets are used as given with z-index 0.
                if (rtlAware) {
                    float offsetY = offsetNode.y;
                    PlacementContext.placeRelative(placementContext2, layoutItem2, placementContext2.roundToPx(offsetX), placementContext2.roundToPx(offsetY));
                } else {
                    placementContext2.place(layoutItem2, placementContext2.roundToPx(offsetX), placementContext2.roundToPx(offsetNode.y), 0.0f);
                }
                return UnitValue.INSTANCE;
            case 11:
                ((ObjectAction) this.first).invoke(((CurrentValueSource) this.second).current().value);
                return UnitValue.INSTANCE;
            case 12:
                MutableStateValue redrawState = (MutableStateValue) this.first;
                ArrayList arrayList = (ArrayList) this.second;
                PlacementContext placementContext3 = (PlacementContext) arg;
                PlacementLambda placementLambda = new PlacementLambda((byte) 5);
                placementLambda.items = arrayList;
                VarHandle.storeStoreFence();
                // The placing flag is true only while the PlacementLambda of kind 5 places the
                // captured items, and it is reset right after.
                placementContext3.placing = true;
                placementLambda.invoke(placementContext3);
                placementContext3.placing = false;
                redrawState.getValue();
                return UnitValue.INSTANCE;
            case 13:
                PixivAccount accountInfo = (PixivAccount) this.first;
                TokenResponse authResponse = (TokenResponse) this.second;
                AuthResult authResult5 = (AuthResult) arg;
                authResult5.getClass();
                PixivAccount current = authResult5.pixivAccount;
                // areEqual receives null when no account is held, so the update is applied only
                // when the current account's id matches the captured one; otherwise the result is
                // returned unchanged.
                if (StringUtils.areEqual(current != null ? current.id : null, accountInfo.id)) {
                    PixivUser status = authResponse.user;
                    // A response without status keeps the current verified flag.
                    boolean verified = status != null ? status.isPremium : current.isPremium;
                    String token = authResponse.refreshToken;
                    String id = current.id;
                    String name = current.name;
                    id.getClass();
                    name.getClass();
                    token.getClass();
                    PixivAccount updated = new PixivAccount(id, name, token, verified);
                    // If the verified flag is unchanged only the account field is replaced by
                    // copy; a changed flag goes through Throws.withAccount instead.
                    authResult5 = verified == current.isPremium ? AuthResult.copy(authResult5, null, null, null, null, null, 0.0f, false, null, updated, null, null, null, null, null, null, 32511) : Throws.withAccount(authResult5, updated);
                }
                return authResult5;
            case 14:
                TouchInterop touchInterop = (TouchInterop) this.first;
                TouchController touchController = (TouchController) this.second;
                MotionEvent motionEvent = (MotionEvent) arg;
                // Masked action 0 is ACTION_DOWN; only the callback's answer for the down event
                // sets dispatchState for the rest of the gesture, and later events are forwarded
                // with their result ignored.
                if (motionEvent.getActionMasked() == 0) {
                    boolean booleanValue = ((Boolean) ((EventCallback) touchController.getCallback()).onEvent(motionEvent)).booleanValue();
                    touchInterop.dispatchState = booleanValue ? DispatchState.Dispatching : DispatchState.NotDispatching;
                } else {
                    ((EventCallback) touchController.getCallback()).onEvent(motionEvent);
                }
                return UnitValue.INSTANCE;
            case 15:
                Registrar registrar = (Registrar) this.first;
                Listener listener = (Listener) this.second;
                EffectScope effectScope2 = (EffectScope) arg;
                // The listener is registered at once, and the returned PairLambda of kind 4 keeps
                // the registrar and the same listener together.
                registrar.register(listener);
                PairLambda pairLambda2 = new PairLambda((byte) 4);
                pairLambda2.first = registrar;
                pairLambda2.second = listener;
                VarHandle.storeStoreFence();
                return pairLambda2;
            case 16:
                MessageDispatcher dispatcher = (MessageDispatcher) this.first;
                MessageHandler messageHandler = (MessageHandler) this.second;
                Message message = (Message) arg;
                message.getClass();
                // Delivery is handed to the dispatcher's target together with the captured
                // handler.
                dispatcher.target.handle(message, messageHandler);
                return UnitValue.INSTANCE;
            case 17:
                StateValue colorState = (StateValue) this.first;
                DpState dpState = (DpState) this.second;
                DrawingScope drawingScope = (DrawingScope) arg;
                // Stroke width is 2 and the outer radius 10, both converted to pixels; at density
                // 2 that is a 4 px stroke drawn at radius 18, so the ring covers 16 to 20 px and
                // its outer edge stays at the radius.
                float strokeWidth = drawingScope.toPx(2.0f);
                long color = ((ColorValue) colorState.getValue()).packed;
                float outerRadius = drawingScope.toPx(10.0f);
                float halfStroke = strokeWidth / 2.0f;
                StrokeStyle strokeStyle = new StrokeStyle(strokeWidth, 0.0f, 0, 0, null, 30);
                DrawingScope.drawCircle(drawingScope, color, outerRadius - halfStroke, 0L, strokeStyle, 108);
                // The filled inner circle is drawn only while the dp state is above zero, with its
                // radius also reduced by half the stroke.
                if (DpValue.compare(((DpValue) dpState.getValue()).value, 0.0f) > 0) {
                    DrawingScope.drawCircle(drawingScope, ((ColorValue) colorState.getValue()).packed, drawingScope.toPx(((DpValue) dpState.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 108);
                }
                return UnitValue.INSTANCE;
            case 18:
                Collector collector = (Collector) this.first;
                Observer observer = (Observer) this.second;
                // The collector always gets the value; the observer is optional and is skipped
                // when null.
                collector.accept(arg);
                if (observer != null) {
                    observer.onValue(arg);
                }
                return UnitValue.INSTANCE;
            case 19:
                ShutdownHost shutdownHost = (ShutdownHost) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) arg;
                // The lock makes the cause update and state change one step for other code that
                // also synchronizes on it.
                synchronized (shutdownHost.lock) {
                    // Cancellation is expected on shutdown; other errors are kept as suppressed.
                    if (cause != null) {
                        if (error != null && !(error instanceof CancellationException)) {
                            ThrowableUtils.addSuppressed(cause, error);
                        }
                    }
                    // closeCause is always overwritten, with null when no cause was captured.
                    shutdownHost.closeCause = cause;
                    // compareAndSet moves the state to ShutDown only if none is set yet, so an
                    // existing state is never replaced.
                    shutdownHost.runState.compareAndSet(null, RunState.ShutDown);
                }
                return UnitValue.INSTANCE;
            case 20:
                LifecycleHost lifecycleHost = (LifecycleHost) this.first;
                LifecycleAwareState awareState = (LifecycleAwareState) this.second;
                EffectScope effectScope3 = (EffectScope) arg;
                ObserverLambda observerLambda = new ObserverLambda((byte) 1);
                observerLambda.target = awareState;
                VarHandle.storeStoreFence();
                // The observer is attached only when both the host and its lifecycle exist.
                if (lifecycleHost != null) {
                    LifecycleTracker lifecycle = lifecycleHost.lifecycle();
                    if (lifecycle != null) {
                        lifecycle.addObserver(observerLambda);
                    }
                }
                // Without a host there are no lifecycle events, so the state is set at once to the
                // state that ON_RESUME leads to.
                if (lifecycleHost == null) {
                    LifecycleEvent event = LifecycleEvent.ON_RESUME;
                    awareState.getClass();
                    awareState.state = event.targetState();
                    awareState.update();
                }
                // The returned TripleLambda of kind 4 holds the host, observer and state that were
                // used for registration.
                TripleLambda tripleLambda = new TripleLambda((byte) 4);
                tripleLambda.second = lifecycleHost;
                tripleLambda.first = observerLambda;
                tripleLambda.third = awareState;
                VarHandle.storeStoreFence();
                return tripleLambda;
            case 21:
                EntryStore entryStore = (EntryStore) this.first;
                Object entryKey = this.second;
                EffectScope effectScope4 = (EffectScope) arg;
                // Each call takes one more reference on the entry for this key, creating the entry
                // if absent; the EntryRelease records entry, store and key together.
                RefCountedEntry entry = entryStore.entries().getOrCreate(entryKey);
                entry.refCount++;
                EntryRelease release = new EntryRelease();
                release.entry = entry;
                release.store = entryStore;
                release.key = entryKey;
                VarHandle.storeStoreFence();
                SingleLambda singleLambda = new SingleLambda((byte) 11);
                singleLambda.target = release;
                VarHandle.storeStoreFence();
                return singleLambda;
            case 22:
                EntryStore entryStore2 = (EntryStore) this.first;
                LifecycleTracker tracker = (LifecycleTracker) this.second;
                EffectScope effectScope5 = (EffectScope) arg;
                DefaultKey defaultKey = DefaultKey.INSTANCE;
                // Same counting as kind 21, but always under DefaultKey, and the returned
                // TripleLambda of kind 5 also carries the lifecycle tracker.
                RefCountedEntry entry2 = entryStore2.entries().getOrCreate(defaultKey);
                entry2.refCount++;
                EntryRelease release2 = new EntryRelease();
                release2.entry = entry2;
                release2.store = entryStore2;
                release2.key = defaultKey;
                VarHandle.storeStoreFence();
                TripleLambda tripleLambda2 = new TripleLambda((byte) 5);
                tripleLambda2.first = release2;
                tripleLambda2.second = tracker;
                tripleLambda2.third = entryStore2;
                VarHandle.storeStoreFence();
                return tripleLambda2;
            case 23:
                SourceEntry sourceEntry = (SourceEntry) this.first;
                List list = (List) this.second;
                AuthResult authResult6 = (AuthResult) arg;
                authResult6.getClass();
                EntryUpdate entryUpdate = new EntryUpdate((byte) 0);
                entryUpdate.items = list;
                VarHandle.storeStoreFence();
                // The captured list is wrapped in an EntryUpdate of kind 0 and applied to the
                // entry with the source entry's id.
                return Throws.withEntries(authResult6, sourceEntry.id, entryUpdate);
            case 24:
                ArrayList arrayList2 = (ArrayList) this.first;
                HashMap hashMap = (HashMap) this.second;
                ListState listState = (ListState) arg;
                listState.getClass();
                // Builds a new ListState from the captured list and map, passing the list through
                // CollectionUtils.drop with a count of 1.
                return ListState.copy(listState, 0, 0, CollectionUtils.drop(arrayList2, 1), hashMap, null, 19);
            case 25:
                LazyDelegate lazyDelegate = (LazyDelegate) this.first;
                WindowSource windowSource = (WindowSource) this.second;
                InsetsValue insetsValue = (InsetsValue) arg;
                InsetsSnapshot snapshot = new InsetsSnapshot();
                snapshot.source = windowSource;
                snapshot.value = insetsValue;
                VarHandle.storeStoreFence();
                // The snapshot pairs the window source with the insets value passed in and
                // replaces the delegate's value in one store.
                lazyDelegate.delegate.setValue(snapshot);
                return UnitValue.INSTANCE;
            case 26:
                OptionsEditor optionsEditor = (OptionsEditor) this.first;
                ImportOptions importOptions5 = (ImportOptions) this.second;
                WallpaperInterval styleValue2 = (WallpaperInterval) arg;
                styleValue2.getClass();
                // Wraps the new style in a kind 4 ActionLambda, which when invoked copies the
                // options of the target resolved for importOptions5 with that style.
                ActionLambda actionLambda = new ActionLambda((byte) 4);
                actionLambda.first = importOptions5;
                actionLambda.second = styleValue2;
                VarHandle.storeStoreFence();
                optionsEditor.update(actionLambda);
                return UnitValue.INSTANCE;
            case 27:
                ScrollChannel scrollChannel = (ScrollChannel) this.first;
                ScrollState scrollState = (ScrollState) this.second;
                DragDelta dragDelta = (DragDelta) arg;
                // A reversed drag flips the sign of the delta before it is sent.
                float direction = dragDelta.reversed ? -1.0f : one;
                long delta = dragDelta.packed;
                // The delta is copied differently for a horizontal orientation than for any other
                // one before it is scaled and sent on channel 1.
                scrollChannel.send(1, Offsets.times(direction, scrollState.orientation == Axis.Horizontal ? Offsets.copy(delta, 0.0f, 1) : Offsets.copy(delta, 0.0f, 2)));
                return UnitValue.INSTANCE;
            case 28:
                LayoutItem layoutItem3 = (LayoutItem) this.first;
                PositionNode positionNode = (PositionNode) this.second;
                PlacementContext placementContext4 = (PlacementContext) arg;
                // Places the item at the node's current position as read at call time.
                PlacementContext.placeAt(placementContext4, layoutItem3, positionNode.position);
                return UnitValue.INSTANCE;
            default:
                ((FloatAnimator) this.first).animateTo((Float) arg, (ObjectAction) this.second);
                return UnitValue.INSTANCE;
        }
    }
}
