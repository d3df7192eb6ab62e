/*
 * Stand-in for Material3's SnackbarHost under the name WallpaperContent uses
 * (Column.frame(hostState, modifier, snackbar)): while the HostState has a message (currentMessage)
 * it shows it in Material3's default Snackbar (the text in inverseOnSurface on an inverseSurface
 * box with extra-small corners, 12 dp in from the host's edges); otherwise nothing. No caller
 * passes a modifier or a snackbar.
 */
package unnamed;

public final class Column {
    private Column() {
    }

    public static void frame(HostState hostState, Modifier modifier, Object snackbar, ComposerImpl composer, int changed) {
        Object message = hostState.currentMessage.getValue();
        composer.startReplaceGroup(message != null ? 1497131145 : 1497131146);
        if (message != null) {
            ThemeValues theme = ThemeValues.current(composer);
            Modifier box = ModifierBase.chain(DrawModifiers.background(ModifierBase.chain(LayoutHelpers.padding(EmptyModifier.INSTANCE, 12.0F),
                    SizeModifiers.FILL_MAX_WIDTH), theme.colors.inverseSurface, theme.shapes.extraSmall), new PaddingElement(16.0F, 14.0F, 16.0F, 14.0F));
            WidgetNodes.box(composer, box, Alignments.centerStart, (BinaryAction) (c, flags) -> {
                TextComposables.Text((String) message, null, theme.colors.inverseOnSurface, 0L, null, 0L, 0L, 0, false, 0, 0,
                        theme.typography.bodyMedium, (ComposerImpl) c, 0, 0, 195926 & ~4 & ~(1 << 17));
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.end(false);
    }
}
