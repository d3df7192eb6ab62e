/*
 * Stand-in for Compose's Composer under the names WallpaperContent and WorkUtils give it:
 * startGroup() opens a node, skipCurrentGroup() reuses it, endGroup(flag) ends any group,
 * hasTag/nextSlot/updateSlot are changed/rememberedValue/updateRememberedValue, isTracing is
 * inserting and contextHash the compound key hash.
 */
package unnamed;

public class Composer extends ConnectionImpl {
    public boolean isTracing;
    public long contextHash;

    Composer() {
    }

    public boolean shouldSkip(int parametersChanged, boolean flags) {
        return shouldExecute(parametersChanged, flags);
    }

    public void startGroup() {
        startReusableNode();
    }

    public void skipCurrentGroup() {
        useNode();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    public boolean hasTag(Object value) {
        return changed(value);
    }

    public Object nextSlot() {
        return rememberedValue();
    }

    public void updateSlot(Object value) {
        updateRememberedValue(value);
    }

    public LocalMap currentModifier() {
        return currentCompositionLocalMap();
    }

    @Override
    protected void sync() {
        super.sync();
        isTracing = inserting;
        contextHash = compoundKeyHash;
    }
}
