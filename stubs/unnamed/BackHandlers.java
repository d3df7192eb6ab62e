/*
 * Stand-in for activity-compose's BackHandler (NavDisplay's back handling): while composed and
 * enabled, the activity's back (its dispatcher, BaseComponentActivity.getNavigationEventDispatcher) calls the latest
 * onBack instead of leaving. The callback is added when the handler enters the composition and
 * removed when it leaves; enabled is updated after each pass.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BackHandlers {
    private BackHandlers() {
    }

    public static void handle(boolean enabled, Function0 onBack, ComposerImpl composer) {
        MutableState currentOnBack = RuntimeHelpers.rememberUpdatedState(onBack, composer);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            DispatcherEvent created = new DispatcherEvent();
            created.onBack = () -> ((Function0) currentOnBack.getValue()).invoke();
            remembered = created;
            composer.updateRememberedValue(remembered);
        }
        DispatcherEvent callback = (DispatcherEvent) remembered;
        Effects.sideEffect(() -> {
            callback.enabled = enabled;
            return kotlin.Unit.INSTANCE;
        }, composer);
        Object activity = composer.consume(ActivityLocal.CURRENT);
        ResultFuture dispatcher = activity instanceof BaseComponentActivity ? ((BaseComponentActivity) activity).getNavigationEventDispatcher() : null;
        Effects.disposableEffect(dispatcher, scope -> {
            if (dispatcher != null) {
                dispatcher.addCallback(callback);
            }
            return ((EffectScope) scope).onDispose(() -> {
                if (dispatcher != null) {
                    dispatcher.callbacks.remove(callback);
                }
                return kotlin.Unit.INSTANCE;
            });
        }, composer);
    }
}
