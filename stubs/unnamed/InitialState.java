/*
 * Stand-in for DataStore's UnInitialized state: the cache holds UNREAD until the state file has
 * been read once.
 */
package unnamed;

public enum InitialState {
    UNREAD
}
