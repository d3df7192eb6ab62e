/*
 * Stand-ins for the types that DispatchLambda's cases other than 13 cast their state and argument
 * to: Compose's drawing, drag, pager, dialog and recomposer pieces and a message channel's parts,
 * which the app never runs through DispatchLambda. Each has only the members those cases use.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

/** Case 0: a graphics layer's renderer, clipped to clipPath when clipping is on and it has an outline. */
abstract class LayerRenderer {
    Path clipPath;
    boolean clipEnabled;
    boolean hasOutline;

    abstract void drawContent(DrawingScope scope);
}

/** Case 1: an optional block drawn with a canvas and a layer. */
final class DrawBlockHolder {
    BinaryAction drawBlock;
}

/** Case 2: handles a touch, then hands it to its optional callback. */
abstract class EventForwarder {
    ObjectAction callback;

    abstract void handle(TouchInput event);
}

interface TouchInput {
}

/** Case 3: the channels attached to a registry, which reports when the last one goes. */
final class ChannelRegistry {
    ArrayVector channels;
    IdleCallback idleCallback;
}

interface IdleCallback {
    void onIdle();
}

interface MessageChannel {
}

interface TrackedItem {
}

final class MessageChannelImpl implements MessageChannel, TrackedItem {
    ConnectionHandle connection;
}

/** Cases 3 and 24: a channel's connection, which takes frames until it is closed. */
interface ConnectionHandle {
    void closeConnection();

    void accept(Frame frame);
}

interface Frame {
}

/** Case 4. */
interface ItemProvider {
    Object itemAt(int index);
}

/** Case 5: the state of a drag over anchors; a drag moves whole steps and keeps the rest pending. */
abstract class AnchoredDragState {
    StateCell orientation;
    boolean notifyListener;
    float pendingDelta;
    StateCell anchors;
    boolean reverse;
    AnchorSet lastAnchors;
    MutableState changeCounter;
    FlingTracker flingTracker;

    abstract boolean canScrollBackward();

    abstract boolean canScrollForward();

    abstract void updateAnchors(AnchorSet anchors, boolean reverse, boolean notify);

    abstract DragListener listener();

    abstract AnchorSet currentAnchors();
}

interface AnchorSet {
    /** The anchors moved by offset steps, or null when they can't move so far. */
    AnchorSet shiftedBy(int offset, boolean forward);
}

interface DragListener {
    void onDrag(DragOrientation orientation, float overshoot, AnchorSet anchors);
}

interface DragOrientation {
}

interface FlingTracker {
    void reset();
}

/** Cases 6 and 7: what a dispose handle targets. */
interface TaskGroup {
}

interface ControlHandle {
}

/** Cases 6, 7 and 12: a disposable effect's result of the given kind over target. */
final class DisposeHandle {
    final byte kind;
    Object target;

    DisposeHandle(byte kind) {
        this.kind = kind;
    }
}

/** Case 8. */
abstract class PageSelector {
    Object current;

    abstract Object select(int page, Object current);
}

/** Case 9: case 5's drag state for paged anchors. */
abstract class PagedDragState {
    DragAxis axis;
    boolean notifyListener;
    boolean dragging;
    float pendingDelta;
    StateCell anchors;
    boolean reverse;
    PageAnchors lastAnchors;
    MutableState changeCounter;
    FlingTracker flingTracker;

    abstract boolean canScrollBackward();

    abstract boolean canScrollForward();

    abstract void updateAnchors(PageAnchors anchors, boolean reverse, boolean notify);

    abstract PageDragListener listener();

    abstract PageAnchors currentAnchors();
}

interface PageAnchors {
    PageAnchors shiftedBy(int offset, boolean forward);
}

interface PageDragListener {
    void onDrag(DragAxis axis, float overshoot, PageAnchors anchors);
}

interface DragAxis {
}

/** Case 10. */
interface FilterRule {
    boolean matches(Object value);
}

/** Case 11. */
interface SlotProvider {
    Object slotAt(int index);
}

/** Case 14. */
interface ResultHolder {
    void complete(Object value);
}

/** Case 15. */
final class GestureStateHolder {
    MutableStateCell state;
}

/** Case 16. */
interface RegistryOwner {
}

final class Registration {
    RegistryOwner owner;
}

/** Case 17. */
interface EnvelopeSink {
    void deliver(Envelope envelope);
}

interface Envelope {
}

/** Case 18: a path's segments, copied into a builder. */
final class PathSpec {
    List segments;
}

final class PathBuilder {
    List segments;
}

/** Case 19: a pager and the page it is to go to. */
final class PagerController {
    PagerModel pager;
}

abstract class PagerModel {
    TargetPage targetPage;

    abstract int pageSize();

    abstract int currentPage();

    abstract int clampPage(int page);
}

interface TargetPage {
    void update(int page);
}

/** Case 20. */
interface FieldList {
    String nameAt(int position);

    FieldValue valueAt(int position);
}

interface FieldValue {
    String describe();
}

/** Case 21: holds the view a motion event goes to. */
interface TouchHost {
    Object view();
}

/** Case 23: the recomposer's state as its effect job ends. */
final class RecomposerCore {
    final Object stateLock = new Object();
    JobHandle effectJob;
    MutableStateCell stateFlow;
    Object workContinuation;
    Throwable closeCause;
}

enum RecomposerState {
    ShuttingDown,
    ShutDown
}

/** Case 25: a snapshot value mapped through transform, paired with its policy. */
final class Mapper {
    Object transform;
}

interface ValueSource {
}

/** Compose's SnapshotMutationPolicy; the stand-in states compare their values with equals. */
enum SnapshotPolicy {
    STRUCTURAL
}

final class PolicyValue {
    final Object value;
    final SnapshotPolicy policy;

    PolicyValue(Object value, SnapshotPolicy policy) {
        this.value = value;
        this.policy = policy;
    }
}

/** Case 26. */
interface TransitionSource {
}

interface TransitionEvent {
}

interface TransitionSegment {
    void advance(int step);
}

/** Case 27. */
final class LayoutTarget {
    LayoutHandle layout;
}

interface LayoutHandle {
}

/** Case 28. */
interface TrackedSet {
    boolean remove(Object item);
}

/** The default case. */
interface ProgressState {
    void setProgress(float progress);
}
