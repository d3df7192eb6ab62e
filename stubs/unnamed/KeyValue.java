/*
 * Stand-in for kotlin.Pair as the Java code builds it (key to value, e.g. for bundleOf), merged with
 * a class that is built from a kind byte alone.
 */
package unnamed;

public final class KeyValue {
    public final byte kind;
    public final Object first;
    public final Object second;

    public KeyValue(Object first, Object second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    public KeyValue(byte kind) {
        this.kind = kind;
        this.first = null;
        this.second = null;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ')';
    }
}
