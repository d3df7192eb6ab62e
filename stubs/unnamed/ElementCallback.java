/*
 * Stand-in for SnapshotStateObserver's onChanged callback: told about each scope whose read state
 * changed.
 */
package unnamed;

public interface ElementCallback extends ObjectAction {
}
