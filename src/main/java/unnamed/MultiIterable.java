/*
 * Iterable whose iterator depends on kind: 0 walks an ArrayHolder's items through an
 * ObjectIterator wrapper, 1 hands off to an IterableSource, and any other kind walks a Table from
 * its head.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Iterator;

public final class MultiIterable implements Iterable, IterableMarker {

    /**
     * Must hold the type that kind expects, or iterator throws ClassCastException.
     */
    public Object source;
    public final int kind;

    public MultiIterable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {

        switch (kind) {
            case 0: {
                ArrayIteratorImpl arrayIterator = ArrayHolderUtil.iteratorOf((Object[]) ((ArrayHolder) (this.source)).items);
                ObjectIterator objectIterator = new ObjectIterator(1);
                objectIterator.source = arrayIterator;
                // The fences order the field writes before the new iterator is returned.
                VarHandle.storeStoreFence();
                return objectIterator;
            }
            case 1:
                return ((IterableSource) this.source).iterator();
            default: {
                Entries entries = (Table) this.source;
                ArrayIteratorImpl arrayIterator = new ArrayIteratorImpl(2);
                arrayIterator.owner = entries;
                arrayIterator.cursor = entries.head;
                VarHandle.storeStoreFence();
                return arrayIterator;
            }
        }
    }
}
