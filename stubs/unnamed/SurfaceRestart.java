/*
 * Stand-in for the Compose restart lambda of ColorStyles.Surface: composes it again with the same
 * modifier and changed flags.
 */
package unnamed;

public final class SurfaceRestart implements BinaryAction {
    public UiModifier modifier;
    public byte changed;

    @Override
    public Object invoke(Object composer, Object flags) {
        ColorStyles.Surface(modifier, (UiComposer) composer, RuntimeKt.updateChangedFlags(changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
