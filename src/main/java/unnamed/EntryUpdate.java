/*
 * A change of the saved images of one source, applied by Throws.withEntries: kind 0 replaces them
 * with items.
 */
package unnamed;

public final class EntryUpdate implements ObjectAction {
    public final byte kind;
    public java.util.List items;

    public EntryUpdate(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object current) {
        return items;
    }
}
