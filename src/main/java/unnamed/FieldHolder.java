/*
 * A holder of five values that the code fills field by field: the blob store (folder, format,
 * temporary folder, entries by key, keys in use) and the data store's init coordinator (mutex,
 * counter, context, init tasks, store).
 */
package unnamed;

public final class FieldHolder {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public FieldHolder(int kind) {
        this.kind = kind;
    }
}
