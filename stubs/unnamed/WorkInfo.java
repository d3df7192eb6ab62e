/*
 * Stand-in for WorkManager's WorkInfo: what callers learn about one unit of work. Equal when id
 * and state are, so a flow of them can drop repeats.
 */
package unnamed;

import java.util.UUID;

public final class WorkInfo {
    public final UUID id;
    public final WorkState state;

    public WorkInfo(UUID id, WorkState state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WorkInfo info && info.id.equals(id) && info.state == state;
    }

    @Override
    public int hashCode() {
        return id.hashCode() * 31 + state.hashCode();
    }

    @Override
    public String toString() {
        return "WorkInfo{id='" + id + "', state=" + state + '}';
    }
}
