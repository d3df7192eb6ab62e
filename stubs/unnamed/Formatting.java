/*
 * Stand-in for Compose's Updater under another name: updateKeyHash is setKeyHash.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Formatting extends Updater {
    public static void updateKeyHash(int hash, ComposerImpl composer, Function2 setter, ComposerImpl applier) {
        setKeyHash(hash, composer, setter, applier);
    }
}
