/*
 * Stand-in for Compose's Updater under another name: u is setKeyHash.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class n6 extends Updater {
    public static void u(int hash, ComposerImpl composer, Function2 setter, ComposerImpl applier) {
        setKeyHash(hash, composer, setter, applier);
    }
}
