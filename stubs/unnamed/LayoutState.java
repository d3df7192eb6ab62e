/*
 * Stand-in for a Compose layout state whose current layout is read from a snapshot lambda: snapshot
 * returns the layout last recorded in it (null before the first).
 */
package unnamed;

public final class LayoutState {
    public Object layout;

    public static Object snapshot(LayoutState state) {
        return state.layout;
    }
}
