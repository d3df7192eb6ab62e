/*
 * The viewer's bottom bar (WallpaperContent's bottom surface, kind 0, under the snackbar host, shown
 * while the controls show): over a dark scrim, in white, the actions on the current image in state
 * (PageActionsKt.ActionButtons: share, save to gallery, favorite, the options menu). bar is the
 * scrim row both bars share.
 */
package unnamed;

import java.util.function.Consumer;

public final class ActionsState implements RenderLambda {
    public final byte kind;
    public StateActions state;

    public ActionsState(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        bar((ComposerImpl) composerArg, row -> PageActionsKt.ActionButtons(state, row, 0));
        return kotlin.Unit.INSTANCE;
    }

    /** A row filling the width over a half-black scrim, content in white. */
    static void bar(ComposerImpl composer, Consumer<ComposerImpl> content) {
        Modifier bar = ModifierBase.chain(DrawModifiers.background(SizeModifiers.FILL_MAX_WIDTH,
                ColorValues.withAlpha(ColorValues.BLACK, 0.5F), ShapeSpec.RECTANGLE), new PaddingElement(4.0F, 4.0F, 4.0F, 4.0F));
        ContentLocals.provide(composer, (BinaryAction) (c, flags) -> {
            WidgetNodes.row((ComposerImpl) c, bar, Arrangements.TOP, Alignments.centerVertically, (BinaryAction) (c2, flags2) -> {
                content.accept((ComposerImpl) c2);
                return kotlin.Unit.INSTANCE;
            });
            return kotlin.Unit.INSTANCE;
        }, ContentLocals.contentColor.provides(ColorValues.of(0xFFFFFFFF)));
    }
}
