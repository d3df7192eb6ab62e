/*
 * Composable option lists, by kind: 4 is a column of the items f, one clickable row each (its
 * text the item), the row of the item held by the state h marked selected; a click gives the item
 * to g.
 */
package unnamed;

import java.util.List;

public final class OptionRowsContent implements ComposableContent {
    public final byte kind;
    public List f;
    public OneArgCallback g;
    public WritableState h;

    public OptionRowsContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OptionRows.rows((ComposerImpl) composer, f, ((MutableState) h).getValue(), item -> g.invoke(item));
        return kotlin.Unit.INSTANCE;
    }
}
