/*
 * Stand-in for kotlin.Pair under the name the code builds it by.
 */
package unnamed;

public final class NameValuePair {
    public final Object first;
    public final Object second;

    public NameValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
