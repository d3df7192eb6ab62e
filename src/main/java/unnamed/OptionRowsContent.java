/*
 * Composable option lists, by kind: 4 is a column of the items, one clickable row each (its
 * text the item), the row of the item held by the state selection marked selected; a click gives the item
 * to onSelect.
 */
package unnamed;

import java.util.List;

public final class OptionRowsContent implements ComposableContent {
    public final byte kind;
    public List items;
    public OneArgCallback onSelect;
    public WritableState selection;

    public OptionRowsContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        OptionRows.rows((ComposerImpl) composer, items, ((MutableState) selection).getValue(), item -> onSelect.invoke(item));
        return kotlin.Unit.INSTANCE;
    }
}
