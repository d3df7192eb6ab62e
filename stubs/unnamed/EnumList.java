/*
 * Stand-in for kotlin's EnumEntries (Enum.entries): an enum's constants as an immutable list, in
 * declaration order.
 */
package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

public final class EnumList extends AbstractList<Object> implements RandomAccess {
    private final Object[] constants;

    public EnumList(Object[] constants) {
        this.constants = constants.clone();
    }

    @Override
    public Object get(int index) {
        return constants[index];
    }

    @Override
    public int size() {
        return constants.length;
    }
}
