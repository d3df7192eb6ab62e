/*
 * Stand-in for WorkManager's StartStopTokens: the token of each run being started or running, by
 * id. Not synchronized: callers hold a lock (WorkManagerCore locks this object; AppStateHolder the
 * object in its second slot).
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StartStopTokens {
    public final Map<WorkGenerationalId, StartStopToken> runs = new HashMap<>();

    /** The id's token, made and recorded if it has none. */
    public StartStopToken tokenFor(WorkGenerationalId id) {
        return runs.computeIfAbsent(id, StartStopToken::new);
    }

    public StartStopToken remove(WorkGenerationalId id) {
        return runs.remove(id);
    }

    /** Removes and returns the tokens of every generation of the spec. */
    public List<StartStopToken> remove(String workSpecId) {
        List<StartStopToken> removed = new ArrayList<>();
        for (Iterator<StartStopToken> it = runs.values().iterator(); it.hasNext(); ) {
            StartStopToken token = it.next();
            if (token.id.workSpecId.equals(workSpecId)) {
                removed.add(token);
                it.remove();
            }
        }
        return removed;
    }
}
