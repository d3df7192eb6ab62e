/*
 * Stand-in for a source of items, read through Closer.resolve.
 */
package unnamed;

public final class ItemSource {
    public ItemList items;
}
