/*
 * The options button's click (PageActionsKt.FavoriteToggle, kind 2): opens the options menu (third,
 * a MutableStateHolder of Boolean) when the options are enabled (first); second is the option
 * action the menu's items call.
 */
package unnamed;

public final class ToggleLambda implements Producer {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;

    public ToggleLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        if ((Boolean) first) {
            ((MutableStateHolder) third).setValue(Boolean.TRUE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
