/*
 * The link menu's items (PageActionsKt.ArtistAndSourceLinks with both links, kind 0): one item per
 * link in first (ValuePairs of a label resource and a url); choosing one closes the menu (third, a
 * MutableStateHolder of Boolean) and calls the link action (second) with its url.
 */
package unnamed;

import java.util.List;

public final class LinksLambda implements RenderLambda {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public LinksLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        for (Object item : (List) first) {
            ValuePair link = (ValuePair) item;
            String label = UiHelpers.stringResource(((Number) link.first).intValue(), composer);
            MenuWidgets.menuItem((BinaryAction) (c, flags) -> {
                ViewerScreen.text(label, null, (ComposerImpl) c);
                return kotlin.Unit.INSTANCE;
            }, () -> {
                ((MutableStateHolder) third).setValue(Boolean.FALSE);
                ((ObjectAction) second).invoke(link.second);
                return kotlin.Unit.INSTANCE;
            }, null, true, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
