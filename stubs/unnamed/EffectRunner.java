/*
 * Stand-in for Compose's DisposableEffect(key1) { effect } under the name the navigation screen
 * calls it by (changed carries the caller's flags, unused: effects are keyed by the composer).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EffectRunner {
    private EffectRunner() {
    }

    public static void run(Object key, Function1 effect, ComposerImpl composer, int changed) {
        Effects.disposableEffect(key, effect, composer);
    }
}
