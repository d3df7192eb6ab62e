/*
 * Stand-in for Compose's SnapshotMutableState seen as a value: it can be read (MutableState
 * implements it).
 */
package unnamed;

public interface SnapshotValue {
    Object getValue();

    /** The stand-in states compare their values with equals. */
    default SnapshotPolicy policy() {
        return SnapshotPolicy.STRUCTURAL;
    }
}
