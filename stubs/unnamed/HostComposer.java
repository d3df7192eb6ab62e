/*
 * Stand-in for Compose's Composer under the letter names of ComposableLambdaHost, and the one
 * composer class that is instantiated (by Composition). S(int, boolean) is shouldExecute, V
 * skipToGroupEnd, b0/q groups, N/k0 remember, e0/n0 nodes; T is inserting (hiding PickerComposer's long T)
 * and U the compound key hash.
 */
package unnamed;

public class HostComposer extends PickerComposer {
    public boolean T;
    public long U;

    HostComposer() {
    }

    public boolean S(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void V() {
        skipToGroupEnd();
    }

    public void b0(int key) {
        startReplaceGroup(key);
    }

    public void q(boolean isNode) {
        end(isNode);
    }

    public Object N() {
        return rememberedValue();
    }

    public void k0(Object value) {
        updateRememberedValue(value);
    }

    public void e0() {
        startReusableNode();
    }

    public void n0() {
        useNode();
    }

    @Override
    protected void sync() {
        super.sync();
        T = inserting;
        U = compoundKeyHash;
    }
}
