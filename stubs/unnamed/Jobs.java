/*
 * Stand-in for kotlinx's Job() and SupervisorJob() factories, both without a parent.
 */
package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

public final class Jobs {
    private Jobs() {
    }

    public static CompletableJob create() {
        return JobKt.Job(null);
    }

    /** A job whose children fail alone: one child's failure cancels neither it nor its siblings. */
    public static CompletableJob supervisor() {
        return SupervisorKt.SupervisorJob(null);
    }
}
