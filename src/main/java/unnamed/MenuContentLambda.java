/*
 * The options menu's items (PageActionsKt.FavoriteToggle, kind 0): one item per screen, "Home
 * screen" and "Lock screen"; choosing one closes the menu (second, a MutableStateHolder of Boolean)
 * and calls the option action (first) with the screen, which puts the image up there.
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

public final class MenuContentLambda implements RenderLambda {
    public final byte kind;
    public Object first;
    public Object second;

    public MenuContentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        for (ImportOptions screen : ImportOptions.values()) {
            String label = UiHelpers.stringResource(screen == ImportOptions.HOME ? R.string.screen_home : R.string.screen_lock, composer);
            MenuWidgets.menuItem((BinaryAction) (c, flags) -> {
                ViewerScreen.text(label, null, (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                ((MutableStateHolder) second).setValue(Boolean.FALSE);
                ((ObjectAction) first).invoke(screen);
                return kotlin.Unit.INSTANCE;
            }, null, true, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
