/*
 * The viewer's menu-flag callbacks (PageActionsKt): kind 7 opens the menu held in first (a
 * MutableStateHolder of Boolean), kinds 8 and 10 close it (the menus' onDismiss).
 */
package unnamed;

public final class MenuStateLambda implements Producer {
    public final byte kind;
    public Object first;

    public MenuStateLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        ((MutableStateHolder) first).setValue(kind == 7);
        return kotlin.Unit.INSTANCE;
    }
}
