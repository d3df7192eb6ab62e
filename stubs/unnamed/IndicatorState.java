/*
 * Stand-in for a Compose selection indicator's state: its items, the animatable it moves with, the
 * scope its animations run in, and whether it has settled on the active item yet.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IndicatorState {
    public boolean settled;
    public AnimatedValue animatable;
    public HostScope host;
    public final ArrayList<IndicatorItem> itemList = new ArrayList<>();

    public List<IndicatorItem> items() {
        return itemList;
    }

    /** The first active item, or null. */
    public IndicatorItem activeItem() {
        for (IndicatorItem item : itemList) {
            if (item.isActive()) {
                return item;
            }
        }
        return null;
    }
}
