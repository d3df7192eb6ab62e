/*
 * The viewer's top bar (WallpaperContent's top surface, kind 5, shown while the controls show): over
 * a dark scrim, in white, the close button (calls provider) and, at the end, the links of the image
 * in modifier (PageActionsKt.ArtistAndSourceLinks, opened through onAction).
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

public final class ContentState implements RenderLambda {
    public final byte kind;
    public WallpaperImage modifier;
    public Producer provider;
    public ObjectAction onAction;

    public ContentState(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ActionsState.bar((ComposerImpl) composerArg, row -> {
            String closeLabel = UiHelpers.stringResource(R.string.action_close, row);
            ActionWidgets.iconButton(provider, null, true, (BinaryAction) (c, flags) -> {
                IconView.render(new ViewerScreen.CloseIcon(), closeLabel, null, 0L, (ComposerImpl) c, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, row);
            LayoutKt.Spacer(new WeightElement(1.0F, true), row, 0);
            PageActionsKt.ArtistAndSourceLinks(modifier, onAction, row, 0);
        });
        return kotlin.Unit.INSTANCE;
    }
}
