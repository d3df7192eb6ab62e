/*
 * Stand-in for WorkManager's NetworkType: the network a unit of work needs, in the order WorkUtils
 * stores them.
 */
package unnamed;

public enum NetworkKind implements NetworkType {
    NOT_REQUIRED, CONNECTED, UNMETERED, NOT_ROAMING, METERED, TEMPORARILY_UNMETERED
}
