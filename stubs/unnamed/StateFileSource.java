/*
 * Stand-in for DataStore's produceFile lambda as the state store gets it (kind 1): answers the
 * file the store keeps its state in.
 */
package unnamed;

public final class StateFileSource implements Producer {
    public final byte kind;
    public java.io.File file;

    public StateFileSource(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return file;
    }
}
