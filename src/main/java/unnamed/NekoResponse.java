/*
 * A nekos.best image reply (Kotlin model NekosBest.Response): the images found.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.NekosBest$Response$Companion;

import java.util.List;

public final class NekoResponse {
    public static final NekosBest$Response$Companion Companion = new NekosBest$Response$Companion();
    public List<NekoItem> results;

    /** The companion's serializer, typed for Kotlin callers. */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<NekoResponse> serializer() {
        return (kotlinx.serialization.KSerializer<NekoResponse>) (Object) Companion.serializer();
    }
}
