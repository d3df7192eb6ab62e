/*
 * The screen settings' "Same as home screen" switch (ComposableLambdaHost case 2), kind 1: imageStore is
 * the view model's image store, whose OptionsEditor stores the change. Switched on, the
 * lock screen follows home (ActionLambda kind 6, mode HOME_AND_LOCK: the lock feed is cleared);
 * switched off, it keeps what it follows now as a feed of its own (mode HOME: the lock screen gets
 * home's feed and what home shows). Home's feed stays as it is either way.
 */
package unnamed;

public final class LockFollowsHomeToggle implements OneArgCallback {
    public final byte kind;
    public Object imageStore;

    public LockFollowsHomeToggle(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object checked) {
        boolean follow = (Boolean) checked;
        OptionsEditor.of(imageStore).update(state -> {
            ActionLambda lockMode = new ActionLambda((byte) 6);
            lockMode.first = ((AuthResult) state).home.sourceId;
            lockMode.second = follow ? ApplyMode.HOME_AND_LOCK : ApplyMode.HOME;
            return lockMode.invoke(state);
        });
        return kotlin.Unit.INSTANCE;
    }
}
