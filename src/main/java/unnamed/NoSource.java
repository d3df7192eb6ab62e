/*
 * No source is chosen, or the chosen one no longer exists.
 */
package unnamed;

public final class NoSource extends Failure {
    public static final NoSource INSTANCE = new NoSource();

    private NoSource() {
    }
}
