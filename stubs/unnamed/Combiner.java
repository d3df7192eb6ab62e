/*
 * Stand-in for kotlin's `to`: pairs two values.
 */
package unnamed;

public final class Combiner {
    public static NameValuePair combine(Object first, Object second) {
        return new NameValuePair(first, second);
    }
}
