/*
 * The viewer's saved controls flag (kind 18, rememberSaveable's initializer): a state holding
 * whether the controls are shown, true at first. Hiding and showing the controls flips it.
 */
package unnamed;

public final class FlagLambda implements Producer {
    public final byte kind;

    public FlagLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        return StateFactory.mutableStateOf(Boolean.TRUE);
    }
}
