/*
 * Stand-in for WorkManager's NetworkType under its own name: the enum is NetworkKind (same
 * constants, same order), which implements this; the constants here are NetworkKind's.
 */
package unnamed;

public interface NetworkType {
    NetworkKind NOT_REQUIRED = NetworkKind.NOT_REQUIRED;
    NetworkKind CONNECTED = NetworkKind.CONNECTED;
    NetworkKind UNMETERED = NetworkKind.UNMETERED;
    NetworkKind NOT_ROAMING = NetworkKind.NOT_ROAMING;
    NetworkKind METERED = NetworkKind.METERED;
    NetworkKind TEMPORARILY_UNMETERED = NetworkKind.TEMPORARILY_UNMETERED;
}
