/*
 * Stand-in for DataStore's Data state: the current value of the store and the version it was
 * written at (0 for the value read at start).
 */
package unnamed;

public final class DataReady {
    public final Object data;
    public final int version;

    public DataReady(Object data, int version) {
        this.data = data;
        this.version = version;
    }
}
