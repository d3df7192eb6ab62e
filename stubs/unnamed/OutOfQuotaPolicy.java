/*
 * Stand-in for WorkManager's OutOfQuotaPolicy: what an expedited request does when the app has no
 * expedited quota left. Stored as 0 and 1 (WorkUtils.toOutOfQuotaPolicy).
 */
package unnamed;

public enum OutOfQuotaPolicy {
    RUN_AS_NON_EXPEDITED_WORK_REQUEST, DROP_WORK_REQUEST
}
