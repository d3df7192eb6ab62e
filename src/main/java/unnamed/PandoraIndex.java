/*
 * Pandora's /api/a1/gallery/index reply (Kotlin model Pandora.Index): the lock-screen channels
 * ("galleries") a recipe can draw from.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pandora$Index$Companion;
import java.util.Collections;
import java.util.List;

public final class PandoraIndex {
    public static final Pandora$Index$Companion Companion = new Pandora$Index$Companion();
    public List<PandoraIndexItem> galleries = Collections.emptyList();

    /** The companion's serializer, typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<PandoraIndex> serializer() {
        return (kotlinx.serialization.KSerializer<PandoraIndex>) (Object) Companion.serializer();
    }
}
