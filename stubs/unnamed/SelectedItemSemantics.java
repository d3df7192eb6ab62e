/*
 * Stand-in for Compose semantics blocks under a letter name, by kind: 2 marks a selectable item
 * selected (f) and describes it (g); h is the item.
 */
package unnamed;

public final class SelectedItemSemantics implements OneArgCallback {
    public final byte kind;
    public boolean f;
    public String g;
    public Object h;

    public SelectedItemSemantics(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object config) {
        SemanticsConfig semantics = (SemanticsConfig) config;
        semantics.selected = f;
        semantics.contentDescription = g;
        return kotlin.Unit.INSTANCE;
    }
}
