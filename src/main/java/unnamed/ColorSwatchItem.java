/*
 * Renders one color swatch in a lazy list. It looks up the palette color at the given index and
 * marks it selected when it is the same object as the state's accent color. It then draws a
 * clickable Surface whose background and inner content depend on that selection. Change flags from
 * the caller decide whether the body runs or the group is skipped. The click handler is kept in
 * the composer's remembered slot, so it is rebuilt only when its inputs change.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ColorSwatchItem implements QuadFunction {
    public ColorPalette colors;
    public WallpaperState selectionState;
    public Listener coroutineScope;
    public StateHolder callbacks;

    @Override
    public final Object renderItem(Object o, Object o2, Object o3, Object o4) {
        ItemScope scope = (ItemScope) o;
        int index = ((Number) o2).intValue();
        Connection c = (Connection) o3;
        int changedFlags = ((Number) o4).intValue();
        Listener listener = this.coroutineScope;
        int flags;
        // When neither bit of 6 is set, the caller left the scope's change state open, so the
        // composer is asked and the answer is recorded as 4 (changed) or 2 (unchanged); the index
        // gets the same treatment with 32 or 16.
        if ((changedFlags & 6) == 0) {
            flags = (((ConnectionImpl) c).changed(scope) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= ((ConnectionImpl) c).changedInt(index) ? 32 : 16;
        }
        boolean selected = true;
        // The body is skipped only when the masked bits equal 146 exactly, for example scope
        // unchanged (2), index unchanged (16) and bit 128 set with bit 1 clear.
        boolean mustRun = (flags & 147) != 146;
        int forced = flags & 1;
        ConnectionImpl impl = (ConnectionImpl) c;
        if (impl.shouldExecute(forced, mustRun)) {
            SurfaceStyle surface = SurfaceDefaults.DEFAULT;
            ColorItem color = (ColorItem) colors.get(index);
            impl.startReplaceGroup(592364749);
            if (this.selectionState.accentColor != color) {
                selected = false;
            }
            ModifierCompanion companion = Modifier.Companion;
            Shading shading = Shadings.DEFAULT;
            companion.then(shading);
            boolean changed = impl.changedInstance(listener) | impl.changedInt(color.ordinal());
            Object clickAction = impl.rememberedValue();
            // build the click handler again only when its inputs changed or nothing was remembered yet
            if (changed || clickAction == ConnectionCompanion.EMPTY) {
                StateHolder callbacks = this.callbacks;
                ClickHandler clickHandler = new ClickHandler(0);
                clickAction = clickHandler;
                clickHandler.listener = listener;
                clickHandler.color = color;
                clickHandler.callbacks = callbacks;
                // The fence keeps the handler's field writes ordered before the handler is stored
                // and shared.
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(clickAction);
            }
            Modifier modifier = BoxDefaults.clickable(shading, false, null, (Task) clickAction, 15);
            ColorsKey colorsKey = ThemeKeys.LOCAL_THEME;
            ContentColor paletteTile = ((ThemeState) impl.consume(colorsKey)).shapes.medium;
            long l8;
            if (selected) {
                impl.startReplaceGroup(1958783981);
                l8 = ((ThemeState) impl.consume(colorsKey)).colors.primary;
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1958786413);
                l8 = ((ThemeState) impl.consume(colorsKey)).colors.surfaceVariant;
                impl.endGroup(false);
            }
            ContentLambda content = new ContentLambda();
            content.color = color;
            content.selected = selected;
            VarHandle.storeStoreFence();
            SurfaceKt.Surface(modifier, paletteTile, l8, 0L, 0.0f, 0.0f, null, Errors.rememberLambda(-1235019656, content, impl), impl, 12582912, 120);
            impl.endGroup(false);
        } else {
            impl.skipToGroupEnd();
        }
        return UnitObject.INSTANCE;
    }
}
