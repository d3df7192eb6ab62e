/*
 * Stand-in for Compose's platform locals under a letter name: t is LocalCursorBlinkEnabled (true by
 * default), o is LocalWindowInfo (provided by the host view).
 */
package unnamed;

public final class PlatformLocals {
    public static final StaticProvidableLocal o = new StaticProvidableLocal(LocalKey.missing("LocalWindowInfo"));
    public static final StaticProvidableLocal t = new StaticProvidableLocal(LocalKey.constant(Boolean.TRUE));

    private PlatformLocals() {
    }
}
