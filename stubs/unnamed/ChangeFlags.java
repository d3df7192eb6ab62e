/*
 * Stand-in for the pending changes of an observed state: whether a reload, a refresh or a reset is
 * due, and flow, a State<Boolean> that also asks for an update while true.
 */
package unnamed;

public final class ChangeFlags {
    public boolean reload;
    public boolean refresh;
    public boolean reset;
    public StateValue flow;

    public boolean needsReload() {
        return reload;
    }

    public boolean needsRefresh() {
        return refresh;
    }

    public boolean needsReset() {
        return reset;
    }
}
