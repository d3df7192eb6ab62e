/*
 * Stand-in for Compose's platform locals: LocalCursorBlinkEnabled (true by
 * default) and LocalWindowInfo (provided by the host view).
 */
package unnamed;

public final class PlatformLocals {
    public static final StaticProvidableLocal localWindowInfo = new StaticProvidableLocal(LocalKey.missing("LocalWindowInfo"));
    public static final StaticProvidableLocal localCursorBlinkEnabled = new StaticProvidableLocal(LocalKey.constant(Boolean.TRUE));

    private PlatformLocals() {
    }
}
