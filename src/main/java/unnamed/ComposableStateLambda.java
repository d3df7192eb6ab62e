/*
 * Callback that renders a sheet from stored fields: every parameter of SheetLayouts.sheet is
 * assigned on the instance beforehand, and invoke copies them into locals, casts the composer
 * argument and forwards them in one call. The changed argument is ignored, with flags taken from
 * SheetLayouts.changedFlags(1) instead.
 */
package unnamed;

public final class ComposableStateLambda implements Callback2 {
    public Thunk onDismissRequest;
    public SheetModel sheetState;
    public ShapeSpec shape;
    public float tonalElevation;
    public boolean enabled;
    public BorderSpec border;
    public long containerColor;
    public long contentColor;
    public long scrimColor;
    public ComposableBlock dragHandle;
    public InsetSpec contentWindowInsets;
    public SheetOptions properties;
    public ComposableBlock content;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Thunk onDismissRequest = this.onDismissRequest;
        SheetModel sheetState = this.sheetState;
        ShapeSpec shape = this.shape;
        float tonalElevation = this.tonalElevation;
        boolean enabled = this.enabled;
        BorderSpec border = this.border;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        long scrimColor = this.scrimColor;
        ComposableBlock dragHandle = this.dragHandle;
        InsetSpec contentWindowInsets = this.contentWindowInsets;
        SheetOptions properties = this.properties;
        ComposableBlock content = this.content;
        UiComposer innerComposer = (UiComposer) composer;
        SheetLayouts.sheet(onDismissRequest, sheetState, shape, tonalElevation, enabled, border, containerColor, contentColor, scrimColor, dragHandle, contentWindowInsets, properties, content, innerComposer, SheetLayouts.changedFlags(1));
        return UnitValue.INSTANCE;
    }
}
