/*
 * Stand-in for kotlin's data-class hashing step as R8 outlines it: (hash + text.hashCode()) * factor.
 */
package unnamed;

public final class CoreHelpers {
    private CoreHelpers() {
    }

    public static int mixHash(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }
}
