/*
 * Stand-in for androidx.activity's LocalActivity: the activity the composition runs in, null
 * outside one (the host view provides it from its context).
 */
package unnamed;

public final class ActivityLocal {
    public static final ProvidedLocal CURRENT = new ProvidedLocal(LocalKey.constant(null));

    private ActivityLocal() {
    }
}
