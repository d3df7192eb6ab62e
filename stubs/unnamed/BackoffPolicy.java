/*
 * Stand-in for WorkManager's BackoffPolicy: how the delay before a retry grows. Stored as 0 and 1
 * (WorkUtils.toBackoffPolicy).
 */
package unnamed;

public enum BackoffPolicy {
    EXPONENTIAL, LINEAR
}
