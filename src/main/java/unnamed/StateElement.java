/*
 * Describes a StateNode by its handle, callback and axis. create copies all three onto a new node,
 * and update copies them onto an existing one, resetting that node only when the handle changes.
 */
package unnamed;

final class StateElement<T> extends NodeElement {
    public StateHandle handler;
    public BinaryAction orientation;
    public Axis tracker;

    @Override
    public final UiNode create() {
        StateNode node = new StateNode();
        node.handle = this.handler;
        node.callback = this.orientation;
        node.axis = this.tracker;
        return node;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StateElement)) return false;
        StateElement that = (StateElement) other;
        // The handle is compared by value, while the callback and the axis are compared by
        // identity.
        if (!StringUtils.areEqual(this.handler, that.handler)) return false;
        if (this.orientation != that.orientation) return false;
        return this.tracker == that.tracker;
    }

    @Override
    public final void update(UiNode node) {
        StateNode inner = (StateNode) node;
        StateHandle key = this.handler;
        boolean changed = !StringUtils.areEqual(inner.handle, key);
        inner.handle = key;
        inner.callback = this.orientation;
        Axis next = this.tracker;
        inner.axis = next;
        // Only a new handle clears attached and invalidates the node; changing just the callback
        // or the axis does neither.
        if (changed) {
            inner.attached = false;
            Throws.invalidate(inner);
        }
    }

    @Override
    public final int hashCode() {
        return this.tracker.hashCode() +
                (this.orientation.hashCode() + (this.handler.hashCode() * 31)) * 31;
    }

    public StateElement() {}
}
