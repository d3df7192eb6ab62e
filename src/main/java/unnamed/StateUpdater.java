/*
 * Adapts stored settings to a two-argument call. compose passes every field, with the first
 * argument cast to ComposerContext, to ComposableFunctions.render and returns UnitValue.INSTANCE.
 */
package unnamed;

public final class StateUpdater implements BinaryAction {
    public boolean enabled;
    public Producer shape;
    public ComposableWrapper primary;
    public ComposableWrapper secondary;
    public boolean active;
    public AnimationSettings animation;
    public boolean expanded;
    public int level;
    public LayoutSettings layout;
    public StyleSettings style;
    public int flags;

    @Override
    public final Object compose(Object a, Object b) {
        // The lowest bit of flags is forced on before FlagUtils.updateFlags transforms the value;
        // the stored flags field itself does not change.
        ComposableFunctions.render(
                enabled,
                shape,
                primary,
                secondary,
                active,
                animation,
                expanded,
                level,
                layout,
                style,
                (ComposerContext) a,
                FlagUtils.updateFlags(flags | 1)
        );
        return UnitValue.INSTANCE;
    }

}
