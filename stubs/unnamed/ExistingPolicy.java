/*
 * Stand-in for WorkManager's ExistingWorkPolicy: what enqueueing unique work does with work already
 * held under the same name (see WorkManagerCore.enqueueUnique).
 */
package unnamed;

public enum ExistingPolicy {
    /** Cancels and deletes the existing work; the new work starts a new sequence. */
    REPLACE,
    /** Keeps unfinished existing work and drops the new work; otherwise acts as REPLACE. */
    KEEP,
    /** Chains the new work after the existing leaves; it fails or is cancelled if they were. */
    APPEND,
    /** As APPEND, but a failed or cancelled existing sequence is replaced instead. */
    APPEND_OR_REPLACE
}
