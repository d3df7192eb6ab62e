/*
 * Immutable gesture state that carries the latest event and a direction, with value equality over
 * both fields.
 */
package unnamed;

public final class InProgressState extends GestureState {
    public final GestureEvent latestEvent;
    public final int direction;

    public InProgressState(GestureEvent event, int direction) {
        super();
        // Throws at once on a null event, so equals, hashCode and toString never see a null
        // latestEvent.
        event.getClass();
        this.latestEvent = event;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // Compares exact runtime classes rather than using instanceof.
        if (other == null || InProgressState.class != other.getClass()) return false;
        InProgressState state = (InProgressState) other;
        return direction == state.direction && Checks.areEqual(latestEvent, state.latestEvent);
    }

    @Override
    public final int hashCode() {
        // Example: an event hashing to 10 with direction 2 gives 10 + 2 * 31 = 72.
        return latestEvent.hashCode() + direction * 31;
    }

    @Override
    public final String toString() {
        return "InProgress(latestEvent=" + latestEvent + ", direction=" + direction + ")";
    }
}
