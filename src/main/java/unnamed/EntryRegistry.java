/*
 * A BaseRegistry that keeps its entries in an insertion-ordered LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryRegistry extends BaseRegistry {
    public final LinkedHashMap entries = new LinkedHashMap();
}
