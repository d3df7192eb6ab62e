/*
 * Stand-in for Compose's Updater, which sets values on the node being composed: set applies a
 * setter only when the value differs from the one stored in the composer's slot for it (always
 * on the first composition). The other names (NodeUpdater, NodeHelpers, Formatting, NodeValueSetter, n6,
 * ComposeNodeUpdater) extend this class, some forwarding under their own method names. init is the reconcile step
 * run between the setters (ComposeUiNode's deactivated-node check): the nodes here are never
 * deactivated, so it has nothing to do.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class Updater {
    public static void set(Function2 setter, ComposerImpl composer, Object value) {
        if (composer.changed(value)) {
            composer.apply(value, setter);
        }
    }

    public static void set(ComposerImpl composer, Function2 setter, Object value) {
        set(setter, composer, value);
    }

    /** The compound key hash setter as Layout inlines it: set(hash) read through one composer, applied through the other. */
    public static void setKeyHash(int hash, ComposerImpl composer, Function2 setter, ComposerImpl applier) {
        Integer value = hash;
        if (composer.changed(value)) {
            applier.apply(value, setter);
        }
    }

    public static void init(ComposerImpl composer) {
    }

    public static void endNode(ComposerImpl composer) {
        init(composer);
    }
}
