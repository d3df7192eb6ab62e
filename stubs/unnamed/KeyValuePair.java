/*
 * Stand-in for kotlin.Pair as the decompiled code builds it with `to`: a key and a value, read by
 * StdUtils.toMap / mapOf.
 */
package unnamed;

public final class KeyValuePair {
    public final Object first;
    public final Object second;

    public KeyValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public kotlin.Pair<Object, Object> toPair() {
        return new kotlin.Pair<>(first, second);
    }
}
