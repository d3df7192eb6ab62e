/*
 * The app's navigator (Kotlin ui.Navigator): a back stack of routes per tab, each starting at the
 * tab's root route (Today, Studio, Settings), and the selected tab. Today always lies underneath:
 * the screen shows Today's stack with the selected tab's stack on top of it. open puts a route on
 * the selected tab's stack (a tab's root route selects that tab); back pops the selected stack, or
 * goes back to Today from another tab's root; select shows a tab, or takes the selected one back
 * to its root. The stacks and the tab are state, so a change recomposes the screen. saver keeps it
 * in saved state as NavigatorState JSON.
 */
package unnamed;

import dev.talriren.wallpapermoe.ui.Route$Settings;
import dev.talriren.wallpapermoe.ui.Route$Studio;
import dev.talriren.wallpapermoe.ui.Route$Today;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.Json;

public final class Navigator {
    public static final StateSaver saver = new StateSaver() {
        @Override
        public Object save(Object scope, Object value) {
            return Json.Default.encodeToString(NavigatorStateSerializer.INSTANCE, ((Navigator) value).state());
        }

        @Override
        public Object restore(Object saved) {
            return new Navigator((NavigatorState) Json.Default.decodeFromString(NavigatorStateSerializer.INSTANCE, (String) saved));
        }
    };

    /** Each tab's back stack (a StateList of Route), root first. */
    public final Map<Tab, List<Object>> backStacks = new LinkedHashMap<>();
    private final MutableState selectedTab;

    public Navigator() {
        this(new NavigatorState(Collections.emptyMap(), Tab.TODAY));
    }

    public Navigator(NavigatorState state) {
        for (Tab tab : Tab.values()) {
            List<Route> saved = state.backStacks.get(tab);
            backStacks.put(tab, new StateList(saved == null || saved.isEmpty() ? Collections.singletonList(rootOf(tab)) : saved));
        }
        selectedTab = new MutableState(state.selectedTab);
    }

    public static Route rootOf(Tab tab) {
        switch (tab) {
            case STUDIO:
                return Route$Studio.INSTANCE;
            case SETTINGS:
                return Route$Settings.INSTANCE;
            default:
                return Route$Today.INSTANCE;
        }
    }

    public Tab getSelectedTab() {
        return (Tab) selectedTab.getValue();
    }

    public void open(Route route) {
        for (Tab tab : Tab.values()) {
            if (rootOf(tab).equals(route)) {
                selectedTab.setValue(tab);
                return;
            }
        }
        backStacks.get(getSelectedTab()).add(route);
    }

    public void back() {
        List<Object> stack = backStacks.get(getSelectedTab());
        if (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        } else if (getSelectedTab() != Tab.TODAY) {
            selectedTab.setValue(Tab.TODAY);
        }
    }

    public void select(Tab tab) {
        if (tab != getSelectedTab()) {
            selectedTab.setValue(tab);
            return;
        }
        List<Object> stack = backStacks.get(tab);
        while (stack.size() > 1) {
            stack.remove(stack.size() - 1);
        }
    }

    @SuppressWarnings("unchecked")
    NavigatorState state() {
        LinkedHashMap<Tab, List<Route>> stacks = new LinkedHashMap<>();
        for (Map.Entry<Tab, List<Object>> entry : backStacks.entrySet()) {
            stacks.put(entry.getKey(), (List) new ArrayList<>(entry.getValue()));
        }
        return new NavigatorState(stacks, getSelectedTab());
    }
}
