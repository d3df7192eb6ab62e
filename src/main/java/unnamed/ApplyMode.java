/*
 * Which screens a source is made active for (ActionLambda kind 6): HOME gives home the source and
 * keeps what the lock screen had, LOCK gives it to the lock screen only, HOME_AND_LOCK gives it to
 * home and makes the lock screen follow home.
 */
package unnamed;

public enum ApplyMode {
    HOME,
    LOCK,
    HOME_AND_LOCK
}
