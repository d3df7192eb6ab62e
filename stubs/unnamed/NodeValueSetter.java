/*
 * Stand-in for Compose's Updater under another name: h is set, f the reconcile step.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class NodeValueSetter extends Updater {
    public static void h(Function2 setter, ComposerImpl composer, Object value) {
        set(setter, composer, value);
    }

    public static void f(ComposerImpl composer) {
        init(composer);
    }
}
