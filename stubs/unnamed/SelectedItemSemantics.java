/*
 * Stand-in for Compose semantics blocks under a letter name, by kind: 2 marks a selectable item
 * selected (selected) and describes it (description); item is the item.
 */
package unnamed;

public final class SelectedItemSemantics implements OneArgCallback {
    public final byte kind;
    public boolean selected;
    public String description;
    public Object item;

    public SelectedItemSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        SemanticsConfig semantics = (SemanticsConfig) config;
        semantics.selected = selected;
        semantics.contentDescription = description;
        return kotlin.Unit.INSTANCE;
    }
}
