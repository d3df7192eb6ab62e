/*
 * Stand-in for Compose's SnapshotMutableState seen as a value: it can be read (MutableState
 * implements it).
 */
package unnamed;

public interface SnapshotValue {
    Object getValue();
}
