/*
 * Stand-in for Compose's PaddingKt under another name: padding(all) in dp on every side.
 */
package unnamed;

public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    public static ModifierBase padding(Modifier modifier, float all) {
        return ModifierBase.chain(modifier, new PaddingElement(all, all, all, all));
    }
}
