/*
 * Composable option lists, by kind: 14 is a column of the items, one clickable row each (its
 * text the item); a click makes the item the value of the state selection, whose item's row is marked
 * selected.
 */
package unnamed;

import java.util.List;

public final class OptionListContent implements ComposableContent {
    public final byte kind;
    public List items;
    public WritableState selection;

    public OptionListContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MutableState selected = (MutableState) selection;
        OptionRows.rows((ComposerImpl) composer, items, selected.getValue(), selected::setValue);
        return kotlin.Unit.INSTANCE;
    }
}
