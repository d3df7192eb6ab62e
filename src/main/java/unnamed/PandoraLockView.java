/*
 * Pandora's /api/a1/lock/lock_view reply (Kotlin model Pandora.LockView): the lock-screen views
 * of the channels asked for.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pandora$LockView$Companion;
import java.util.Collections;
import java.util.List;

public final class PandoraLockView {
    public static final Pandora$LockView$Companion Companion = new Pandora$LockView$Companion();
    public List<PandoraLockItem> views = Collections.emptyList();

    /** The companion's serializer, typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<PandoraLockView> serializer() {
        return (kotlinx.serialization.KSerializer<PandoraLockView>) (Object) Companion.serializer();
    }
}
