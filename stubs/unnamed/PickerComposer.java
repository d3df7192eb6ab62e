/*
 * Stand-in for Compose's Composer under the letter names of SourcePickerKt and ScreenTextRenderer
 * (other version): S is inserting and T the compound key hash (a long here). N(int, boolean) is
 * shouldExecute, K/f0 remember, W/p replace groups, X/r restart groups, Z/k/i0 nodes, j consume,
 * l the local map, f/h/g/d/c the changed checks.
 */
package unnamed;

public class PickerComposer extends Composer implements ComposerFacade {
    public boolean S;
    public long T;

    PickerComposer() {
    }

    public boolean N(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void Q() {
        skipToGroupEnd();
    }

    @Override
    public void W(int key) {
        startReplaceGroup(key);
    }

    @Override
    public void p(boolean isNode) {
        end(isNode);
    }

    public void X(int key) {
        startRestartGroup(key);
    }

    public RestartGroupScope r() {
        return endRestartGroup();
    }

    @Override
    public Object K() {
        return rememberedValue();
    }

    @Override
    public void f0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean g(boolean value) {
        return changedBoolean(value);
    }

    public boolean d(int value) {
        return changedInt(value);
    }

    public boolean c(float value) {
        return changedFloat(value);
    }

    public Object j(LocalKey key) {
        return consume(key);
    }

    public LocalMap l() {
        return currentCompositionLocalMap();
    }

    public void Z() {
        startReusableNode();
    }

    public void k(kotlin.jvm.functions.Function0<?> factory) {
        createNode(factory);
    }

    public void i0() {
        useNode();
    }

    @Override
    protected void sync() {
        super.sync();
        S = inserting;
        T = compoundKeyHash;
    }
}
