/*
 * A single-argument callback whose behaviour is chosen by the variant byte set at construction.
 * The object it works on is captured in state, which each case casts to the type it expects, so
 * state must match the variant before invoke runs or the cast throws. Most cases perform a side
 * effect and return the unit result. Others return a looked-up value, a boolean or a dispose
 * handle. The two drag cases leave the switch with break and reach the trailing return, which
 * reports the negated consumed amount.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

public final class DispatchLambda implements ObjectAction {
    /**
     * The captured object for the chosen case. Its type differs for each variant.
     */
    public Object state;
    public final byte variant;

    public DispatchLambda(byte b) { this.variant = b; }

    @Override
    public final Object invoke(Object arg) {
        byte variant = this.variant;
        // Shared scratch counter: the search position in case 3 and the list cursor in case 13.
        // Case 16 reads it while it is still 0.
        int index = 0;
        // The amount a drag case consumed. Case 19 also uses it as the page step when the page
        // size is zero, where it is still 0.
        float consumed = 0.0F;
        // The answer case 10 gives when no rule is set.
        boolean fallback = true;
        AnchorSet acceptedAnchors = null;
        PageAnchors acceptedPages = null;
        Object result = null;
        Object state = this.state;
        float delta;
        switch (variant) {
            // Draws the renderer's content. It is clipped to the clip path only when clipping is
            // enabled, an outline exists and the path is non-null.
            case 0: {
                LayerRenderer renderer = (LayerRenderer) state;
                DrawingScope scope = (DrawingScope) arg;
                Path clip = renderer.clipPath;
                if (renderer.clipEnabled && renderer.hasOutline && clip != null) {
                    DrawContextHandle context = scope.drawContext();
                    long size = context.currentSize();
                    // The save comes before the clip. The finally block passes the size read
                    // before the save to restoreCanvas, so that call runs even when drawContent
                    // throws.
                    context.canvas().save();
                    try {
                        ((DrawContextHandle) ((DrawTransform) context.primary).context).canvas().clipPath(clip);
                        renderer.drawContent(scope);
                    } finally {
                        CoreHelpers.restoreCanvas(context, size);
                    }
                } else {
                    renderer.drawContent(scope);
                }
                return UnitResult.INSTANCE;
            }
            // Runs the holder's optional draw block with the current canvas and the draw context's
            // layer. Nothing is drawn when the block is null.
            case 1: {
                DrawBlockHolder holder = (DrawBlockHolder) state;
                DrawingScope scope = (DrawingScope) arg;
                Canvas canvas = scope.drawContext().canvas();
                BinaryAction lambda = holder.drawBlock;
                if (lambda != null) {
                    lambda.invoke(canvas, (LayerRenderer) scope.drawContext().layer);
                }
                return UnitResult.INSTANCE;
            }
            // The forwarder handles the touch first, then the same event goes to its optional
            // callback.
            case 2: {
                EventForwarder listener = (EventForwarder) state;
                TouchInput touchEvent = (TouchInput) arg;
                listener.handle(touchEvent);
                ObjectAction callback = listener.callback;
                if (callback != null) {
                    callback.invoke(touchEvent);
                }
                return UnitResult.INSTANCE;
            }
            // Detaches a channel from the registry. It first closes and clears the channel's
            // connection, then searches the registry list linearly by equality and removes the
            // first match.
            case 3: {
                ChannelRegistry registry = (ChannelRegistry) state;
                MessageChannelImpl methodChannel = (MessageChannelImpl) arg;
                ConnectionHandle capturedHandle = methodChannel.connection;
                // Clearing connection after closing means a second call for the same channel skips
                // closeConnection.
                if (capturedHandle != null) {
                    capturedHandle.closeConnection();
                    methodChannel.connection = null;
                }
                ArrayVector routeList = registry.channels;
                Object[] children = routeList.items;
                int childCount = routeList.size;
                while (true) {
                    if (index >= childCount) {
                        // -1 marks the channel as absent, so the list is left unchanged.
                        index = -1;
                        break;
                    }
                    if (Checks.areEqual((TrackedItem) children[index], methodChannel)) {
                        break;
                    }
                    index++;
                }
                if (index >= 0) {
                    routeList.removeAt(index);
                }
                // This check runs even when nothing was removed, so an already empty registry
                // reports idle again.
                if (routeList.size == 0) {
                    registry.idleCallback.onIdle();
                }
                return UnitResult.INSTANCE;
            }
            // Looks up an item by the boxed index. A null argument throws when it is unboxed.
            case 4:
                return ((ItemProvider) state).itemAt((Integer) arg);
            // Applies a drag delta to anchored content. The sign of the argument is flipped on
            // entry, and a direction the state cannot scroll breaks out with 0 consumed and
            // pendingDelta untouched.
            case 5: {
                AnchoredDragState drag = (AnchoredDragState) state;
                StateCell orientation = drag.orientation;
                boolean notify = drag.notifyListener;
                delta = -(Float) arg;
                if (delta < 0.0F && !drag.canScrollBackward() || delta > 0.0F && !drag.canScrollForward()) {
                    break;
                }
                // Precondition: pendingDelta must be within ±0.5 on entry. A larger leftover
                // throws IllegalStateException.
                if (!(Math.abs(drag.pendingDelta) <= 0.5F)) {
                    Errors.fail("entered drag with non-zero pending scroll");
                }
                // Small moves accumulate in pendingDelta. Only once its magnitude exceeds 0.5 are
                // the anchors shifted, by its rounded value. Example: arg 0.3 with pendingDelta 0
                // gives -0.3, so no shift happens, the whole delta counts as consumed and 0.3 is
                // returned.
                if (Math.abs(drag.pendingDelta += delta) > 0.5F) {
                    float pending = drag.pendingDelta;
                    int offset = MathUtils.roundToInt(pending);
                    AnchorSet shifted = ((AnchorSet) drag.anchors.getValue()).shiftedBy(offset, !drag.reverse);
                    // A shift is accepted only when shifted anchors exist and, if lastAnchors is
                    // set, those shift too. lastAnchors changes only in that case, and a null
                    // shift leaves result null.
                    if (shifted != null) {
                        AnchorSet last = drag.lastAnchors;
                        if (last != null) {
                            AnchorSet lastShifted = last.shiftedBy(offset, true);
                            if (lastShifted != null) {
                                drag.lastAnchors = lastShifted;
                                acceptedAnchors = shifted;
                                result = acceptedAnchors;
                            }
                        } else {
                            acceptedAnchors = shifted;
                            result = acceptedAnchors;
                        }
                    } else {
                        acceptedAnchors = shifted;
                        result = acceptedAnchors;
                    }
                    // On acceptance the anchors are applied and the change counter bumped. The
                    // overshoot is the pending snapshot minus pendingDelta as it stands after
                    // updateAnchors.
                    if (result != null) {
                        drag.updateAnchors(acceptedAnchors, drag.reverse, true);
                        RuntimeHelpers.bump(drag.changeCounter);
                        float overshoot = pending - drag.pendingDelta;
                        DragListener callback = drag.listener();
                        // notify was read at entry, so the listener is called only if
                        // notifyListener was true when the drag began.
                        if (callback != null && notify) {
                            callback.onDrag((DragOrientation) orientation.getValue(), overshoot, acceptedAnchors);
                        }
                    } else {
                        // On rejection the fling tracker is reset and the listener receives the
                        // current anchors instead of a shifted set.
                        FlingTracker velocityTracker = drag.flingTracker;
                        if (velocityTracker != null) {
                            velocityTracker.reset();
                        }
                        float overshoot = pending - drag.pendingDelta;
                        AnchorSet restAnchor = drag.currentAnchors();
                        DragListener callback = drag.listener();
                        if (callback != null && notify) {
                            callback.onDrag((DragOrientation) orientation.getValue(), overshoot, restAnchor);
                        }
                    }
                }
                // A remainder within ±0.5 stays in pendingDelta for the next call, and the full
                // delta counts as consumed.
                if (Math.abs(drag.pendingDelta) <= 0.5F) {
                    consumed = delta;
                    break;
                }
                // A larger remainder is taken out of the consumed amount and cleared, which
                // restores the entry precondition for the next call.
                delta -= drag.pendingDelta;
                drag.pendingDelta = 0.0F;
                consumed = delta;
                break;
            }
            // Returns a dispose handle of kind 7 targeting the task group. The effect scope
            // argument is not read.
            case 6: {
                TaskGroup tasks = (TaskGroup) state;
                EffectScope scope = (EffectScope) arg;
                DisposeHandle disposable = new DisposeHandle((byte) 7);
                disposable.target = tasks;
                // The fence orders the write to target before the handle is returned.
                VarHandle.storeStoreFence();
                return disposable;
            }
            // Same as case 6, but the handle is of kind 9 and targets the control handle.
            case 7: {
                ControlHandle control = (ControlHandle) state;
                EffectScope scope = (EffectScope) arg;
                DisposeHandle disposable = new DisposeHandle((byte) 9);
                disposable.target = control;
                VarHandle.storeStoreFence();
                return disposable;
            }
            // Asks the selector to select the boxed page index, passing its current value as the
            // second argument.
            case 8: {
                PageSelector control = (PageSelector) state;
                return control.select((Integer) arg, control.current);
            }
            // The same accumulate-then-shift logic as case 5, for paged anchors. It sets dragging
            // before accumulating and rounds with Math.round.
            case 9: {
                PagedDragState drag = (PagedDragState) state;
                DragAxis axis = drag.axis;
                boolean notify = drag.notifyListener;
                delta = -(Float) arg;
                // A blocked direction exits before dragging is set, leaving consumed at 0.
                if (delta < 0.0F && !drag.canScrollBackward() || delta > 0.0F && !drag.canScrollForward()) {
                    break;
                }
                if (!(Math.abs(drag.pendingDelta) <= 0.5F)) {
                    Errors.fail("entered drag with non-zero pending scroll");
                }
                drag.dragging = true;
                // Example: pendingDelta -0.3 left from an earlier call and arg 0.3 give delta -0.3
                // and pendingDelta -0.6, which exceeds 0.5, so the anchors shift by
                // Math.round(-0.6) = -1.
                if (Math.abs(drag.pendingDelta += delta) > 0.5F) {
                    float pending = drag.pendingDelta;
                    int offset = Math.round(pending);
                    PageAnchors shifted = ((PageAnchors) drag.anchors.getValue()).shiftedBy(offset, !drag.reverse);
                    if (shifted != null) {
                        PageAnchors last = drag.lastAnchors;
                        if (last != null) {
                            PageAnchors lastShifted = last.shiftedBy(offset, true);
                            if (lastShifted != null) {
                                drag.lastAnchors = lastShifted;
                                acceptedPages = shifted;
                                result = acceptedPages;
                            }
                        } else {
                            acceptedPages = shifted;
                            result = acceptedPages;
                        }
                    } else {
                        acceptedPages = shifted;
                        result = acceptedPages;
                    }
                    if (result != null) {
                        drag.updateAnchors(acceptedPages, drag.reverse, true);
                        RuntimeHelpers.bump(drag.changeCounter);
                        float overshoot = pending - drag.pendingDelta;
                        PageDragListener callback = drag.listener();
                        if (callback != null && notify) {
                            callback.onDrag(axis, overshoot, acceptedPages);
                        }
                    } else {
                        FlingTracker velocityTracker = drag.flingTracker;
                        if (velocityTracker != null) {
                            velocityTracker.reset();
                        }
                        float overshoot = pending - drag.pendingDelta;
                        PageAnchors restAnchor = drag.currentAnchors();
                        PageDragListener callback = drag.listener();
                        if (callback != null && notify) {
                            callback.onDrag(axis, overshoot, restAnchor);
                        }
                    }
                }
                // Equivalent to the end of case 5: a remainder beyond ±0.5 is subtracted from
                // delta and cleared, and a smaller one is kept.
                if (!(Math.abs(drag.pendingDelta) <= 0.5F)) {
                    delta -= drag.pendingDelta;
                    drag.pendingDelta = 0.0F;
                }
                consumed = delta;
                break;
            }
            // A null rule accepts every argument, otherwise the rule decides.
            case 10: {
                FilterRule rule = (FilterRule) state;
                return rule != null ? rule.matches(arg) : fallback;
            }
            // Looks up a slot by the boxed index. A null argument throws when it is unboxed.
            case 11:
                return ((SlotProvider) state).slotAt((Integer) arg);
            // Shows the dialog at once and returns a dispose handle of kind 10 that targets that
            // dialog.
            case 12: {
                Dialog dialog = (Dialog) state;
                EffectScope scope = (EffectScope) arg;
                dialog.show();
                DisposeHandle disposable = new DisposeHandle((byte) 10);
                disposable.target = dialog;
                VarHandle.storeStoreFence();
                return disposable;
            }
            // Saves one source in the app state. It trims the source's name, puts it into the
            // source list and, if its recipe changed, drops the states of every source that
            // depends on it, together with its own, and the prepared images of the screens those
            // sources feed. The rebuilt state is passed through Throws.wrap.
            case 13: {
                SourceEntry existingSource = (SourceEntry) state;
                AuthResult authResult = (AuthResult) arg;
                authResult.getClass();
                SourceEntry updatedSource = SourceEntry.copy(existingSource, null, Strings.trim(existingSource.name).toString(), null, 5);
                String sourceId = updatedSource.id;
                SourceEntry existing = authResult.findSource(sourceId);
                List oldSources = authResult.sources;
                List newSources;
                // An id not yet present appends the trimmed source. Otherwise the list is rebuilt
                // in order, with every entry carrying that id replaced.
                if (existing == null) {
                    newSources = CollectionUtils.plus(oldSources, updatedSource);
                } else {
                    newSources = new ArrayList<>(IterableSizes.sizeOrDefault(oldSources, 10));
                    for (SourceEntry source : (List<SourceEntry>) oldSources) {
                        if (Checks.areEqual(source.id, sourceId)) {
                            source = updatedSource;
                        }
                        newSources.add(source);
                    }
                }
                Object affected;
                // A newly added source, or one whose recipe is unchanged, affects nothing, so no
                // states or prepared images are dropped.
                if (existing != null && !Checks.areEqual(existing.recipe, updatedSource.recipe)) {
                    GraphConfig dispatcher = RecipeChecksKt.config;
                    sourceId.getClass();
                    ArrayList connected = new ArrayList<>();
                    int size = newSources.size();
                    int position = 0;
                    while (position < size) {
                        Object candidate = newSources.get(position);
                        position++;
                        SourceEntry candidateEntry = (SourceEntry) candidate;
                        // Collects every other source for which dependsOn reports a dependency on
                        // the updated one. Example: with sources A, B and C where only B depends
                        // on A, updating A's recipe gives affected {B, A}.
                        if (!Checks.areEqual(candidateEntry.id, sourceId) && RecipeChecksKt.dependsOn(newSources, candidateEntry.id, sourceId)) {
                            connected.add(candidate);
                        }
                    }
                    HashSet affectedIds = new HashSet<>();
                    int connectedCount = connected.size();
                    // index starts at 0 here because no other case runs in the same call.
                    while (index < connectedCount) {
                        Object item = connected.get(index);
                        index++;
                        affectedIds.add(((SourceEntry) item).id);
                    }
                    // The affected ids come first, then the updated id itself, kept in insertion
                    // order.
                    LinkedHashSet withSelf = new LinkedHashSet<>(MapUtils.capacityFor(affectedIds.size() + 1));
                    affected = withSelf;
                    withSelf.addAll(affectedIds);
                    withSelf.add(sourceId);
                } else {
                    affected = EmptySetImpl.INSTANCE;
                }
                Map oldDeps = authResult.states;
                Iterable affectedKeys = (Iterable) affected;
                Map newDeps = MapUtils.withoutKeys(oldDeps, affectedKeys);
                Map cachedByAsset = authResult.prepared;
                AbstractMap filteredMap = new LinkedHashMap<>();
                // A screen's prepared images are kept unless the source id of the screen's options
                // is among the affected keys. A screen with no options is tested with a null id.
                for (Map.Entry entry : (Set<Map.Entry>) cachedByAsset.entrySet()) {
                    SourceSelection cachedEntry = authResult.optionsFor((ImportOptions) entry.getKey());
                    if (!CollectionOps.containsElement(affectedKeys, cachedEntry != null ? cachedEntry.sourceId : null)) {
                        filteredMap.put(entry.getKey(), entry.getValue());
                    }
                }
                return Throws.wrap(AuthResult.copy(authResult, newSources, null, null, null, null, 0.0F, false, null, null, null, null, filteredMap,
                        null, null, newDeps, 14334));
            }
            // Completes the holder with null whatever the cause, including a null cause.
            case 14: {
                ResultHolder holder = (ResultHolder) state;
                Throwable cause = (Throwable) arg;
                holder.complete(null);
                return UnitResult.INSTANCE;
            }
            // Publishes the new gesture state into the holder's state cell.
            case 15: {
                GestureStateHolder holder = (GestureStateHolder) state;
                GestureState change = (GestureState) arg;
                holder.state.setValue(change);
                return UnitResult.INSTANCE;
            }
            // True when the registration belongs to this registry. Otherwise the result is index
            // != 0, which is false because index is still 0.
            case 16: {
                RegistryOwner registry = (RegistryOwner) state;
                return ((Registration) arg).owner == registry ? true : index != 0;
            }
            // Delivers the envelope and always answers true.
            case 17:
                ((EnvelopeSink) state).deliver((Envelope) arg);
                return Boolean.TRUE;
            // Copies the path spec's segment list reference into the builder. Both the builder and
            // the list must be non-null, or getClass throws.
            case 18: {
                PathSpec router = (PathSpec) state;
                PathBuilder target = (PathBuilder) arg;
                target.getClass();
                List sources = router.segments;
                sources.getClass();
                target.segments = sources;
                return UnitResult.INSTANCE;
            }
            // Turns a scroll amount into a whole-page step and updates the target page after
            // clamping.
            case 19: {
                PagerController controller = (PagerController) state;
                float amount = (Float) arg;
                PagerModel layout = controller.pager;
                // Example: amount 300 with page size 100 gives a step of 3, so from page 4 the
                // target becomes clampPage(7). A zero page size gives a step of 0.
                int step = MathUtils.roundToInt(layout.pageSize() != 0 ? amount / layout.pageSize() : consumed);
                int target = layout.clampPage(layout.currentPage() + step);
                layout.targetPage.update(target);
                return UnitResult.INSTANCE;
            }
            // Formats the field at a position as its name, a colon and its value's description.
            case 20: {
                FieldList viewModel = (FieldList) state;
                int position = (Integer) arg;
                return viewModel.nameAt(position) + ": " + viewModel.valueAt(position).describe();
            }
            // Hands the motion event to the host's view.
            case 21: {
                TouchHost controller = (TouchHost) state;
                MotionEvent motionEvent = (MotionEvent) arg;
                ((View) controller.view()).dispatchTouchEvent(motionEvent);
                return UnitResult.INSTANCE;
            }
            // Forwards the argument unchanged to the sink.
            case 22:
                ((Consumer) state).accept(arg);
                return UnitResult.INSTANCE;
            // Handles the end of the recomposer's effect job. The cause is wrapped in a
            // CancellationException so it can be used to cancel or to record the close.
            case 23: {
                RecomposerCore factory = (RecomposerCore) state;
                Throwable cause = (Throwable) arg;
                CancellationException error = new CancellationException("Recomposer effect job completed");
                error.initCause(cause);
                // Holding stateLock keeps the job check and the state change together, relative to
                // other code that holds the same lock.
                synchronized (factory.stateLock) {
                    JobHandle activeJob = factory.effectJob;
                    // With a job still active, the state moves to ShuttingDown, the job is
                    // cancelled, workContinuation is cleared, and a completion action of kind 19
                    // capturing the recomposer and cause is registered on it.
                    if (activeJob != null) {
                        MutableStateCell flow = factory.stateFlow;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        flow.getClass();
                        flow.update(null, shuttingDown);
                        activeJob.cancel(error);
                        factory.workContinuation = null;
                        ActionLambda continuation = new ActionLambda((byte) 19);
                        continuation.first = factory;
                        continuation.second = cause;
                        VarHandle.storeStoreFence();
                        activeJob.invokeOnCompletion(continuation);
                    } else {
                        factory.closeCause = error;
                        MutableStateCell flow = factory.stateFlow;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        flow.getClass();
                        flow.update(null, shutDown);
                    }
                }
                return UnitResult.INSTANCE;
            }
            // Passes the frame to the connection.
            case 24:
                ((ConnectionHandle) state).accept((Frame) arg);
                return UnitResult.INSTANCE;
            // Maps a snapshot value through transform and pairs the result with the snapshot's
            // policy.
            case 25: {
                Mapper mapper = (Mapper) state;
                ValueSource source = (ValueSource) arg;
                // Only SnapshotValue sources are accepted. Any other source calls
                // Requirements.fail.
                if (source instanceof SnapshotValue) {
                    SnapshotValue snapshot = (SnapshotValue) source;
                    // A null value skips transform, so the pair holds null.
                    if (snapshot.getValue() != null) {
                        Object value = snapshot.getValue();
                        value.getClass();
                        result = ((ObjectAction) mapper.transform).invoke(value);
                    }
                    SnapshotPolicy policy = snapshot.policy();
                    policy.getClass();
                    result = new PolicyValue(result, policy);
                } else {
                    Requirements.fail("Failed requirement.");
                }
                return result;
            }
            // Advances the transition segment with 23. The event argument is not read.
            case 26: {
                TransitionSource transitionState = (TransitionSource) state;
                TransitionEvent data = (TransitionEvent) arg;
                ((TransitionSegment) transitionState).advance(23);
                return UnitResult.INSTANCE;
            }
            // Stores the layout in the source, rejecting null through getClass.
            case 27: {
                LayoutTarget source = (LayoutTarget) state;
                LayoutHandle current = (LayoutHandle) arg;
                current.getClass();
                source.layout = current;
                return UnitResult.INSTANCE;
            }
            // Removes the argument from the tracked set.
            case 28: {
                ((TrackedSet) state).remove(arg);
                return UnitResult.INSTANCE;
            }
            // Any other variant sets progress to atLeast of the argument and 0.05.
            default:
                ((ProgressState) state).setProgress(NumberHelpers.atLeast((Float) arg, 0.05F));
                return UnitResult.INSTANCE;
        }
        // Drag cases report the part of the delta they consumed.
        return -consumed;
    }
}
