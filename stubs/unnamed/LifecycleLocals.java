/*
 * Stand-in for lifecycle-runtime's LocalLifecycleOwner: the host view provides the lifecycle
 * owner of its view tree.
 */
package unnamed;

public final class LifecycleLocals {
    public static final StaticProvidableLocal owner = new StaticProvidableLocal(LocalKey.missing("LocalLifecycleOwner"));

    private LifecycleLocals() {
    }
}
