/*
 * Stand-in for activity-compose's rememberLauncherForActivityResult: a launcher registered with the
 * activity's result registry (BaseComponentActivity.activityResultRegistry) while it is in the composition, under a key made from its place
 * in the composition (so a result that comes back after the activity was made again finds it).
 * onResult gets (Integer resultCode, Intent data); the latest one given is called.
 */
package unnamed;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ResultLaunchers {
    private ResultLaunchers() {
    }

    /** What launch starts: an activity whose result goes to the launcher's onResult. */
    public static final class Launcher {
        public final BaseComponentActivity activity;
        public final String key;

        Launcher(BaseComponentActivity activity, String key) {
            this.activity = activity;
            this.key = key;
        }

        public void launch(Intent intent) {
            activity.activityResultRegistry.launch(key, intent);
        }
    }

    public static Launcher remember(Function2 onResult, ComposerImpl composer) {
        MutableState current = RuntimeHelpers.rememberUpdatedState(onResult, composer);
        Object activity = composer.consume(ActivityLocal.CURRENT);
        String key = "ActivityResultLauncher:" + Long.toString(composer.compoundKeyHash, 36);
        Object remembered = composer.rememberedValue();
        if (composer.changedInstance(activity) || remembered == ComposerEmpty.EMPTY) {
            remembered = new Launcher((BaseComponentActivity) activity, key);
            composer.updateRememberedValue(remembered);
        }
        Launcher launcher = (Launcher) remembered;
        Effects.disposableEffect(launcher, scope -> {
            ResultRegistry registry = launcher.activity.activityResultRegistry;
            registry.register(launcher.key, (Function2) (code, data) -> ((Function2) current.getValue()).invoke(code, data));
            return ((EffectScope) scope).onDispose(() -> {
                registry.unregister(launcher.key);
                return Unit.INSTANCE;
            });
        }, composer);
        return launcher;
    }
}
