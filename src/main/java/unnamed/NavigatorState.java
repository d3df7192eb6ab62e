/*
 * The navigator's saved state (Kotlin ui.NavigatorState): the back stack of each tab and the
 * selected tab.
 */
package unnamed;

import dev.talriren.wallpapermoe.ui.NavigatorState$Companion;
import java.util.List;
import java.util.Map;

public final class NavigatorState {
    public static final NavigatorState$Companion Companion = new NavigatorState$Companion();
    public final Map<Tab, List<Route>> backStacks;
    public final Tab selectedTab;

    public NavigatorState(Map<Tab, List<Route>> backStacks, Tab selectedTab) {
        this.backStacks = backStacks;
        this.selectedTab = selectedTab;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public NavigatorState(Map<Tab, List<Route>> backStacks, Tab selectedTab, int mask) {
        this(backStacks,
                (mask & 2) != 0 ? Tab.TODAY : selectedTab);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NavigatorState)) {
            return false;
        }
        NavigatorState that = (NavigatorState) other;
        return this.backStacks.equals(that.backStacks)
                && this.selectedTab.equals(that.selectedTab);
    }

    @Override
    public int hashCode() {
        int result = this.backStacks.hashCode();
        result = result * 31 + this.selectedTab.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "NavigatorState(backStacks=" + this.backStacks + ", selectedTab=" + this.selectedTab + ")";
    }
}
