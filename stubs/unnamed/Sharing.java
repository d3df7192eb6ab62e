/*
 * Stand-in for kotlinx's SharingStarted choices: the app's state is shared eagerly, so the upstream
 * read starts at once and never stops.
 */
package unnamed;

import kotlinx.coroutines.flow.SharingStarted;

public final class Sharing {
    public static final SharingStarted DEFAULT = SharingStarted.Companion.getEagerly();

    private Sharing() {
    }
}
