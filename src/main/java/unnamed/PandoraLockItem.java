/*
 * One lock-screen view (Kotlin model Pandora.LockItem): its kind (the app takes "image" views), its
 * id and its images.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pandora$LockItem$Companion;
import java.util.Collections;
import java.util.List;

public final class PandoraLockItem {
    public static final Pandora$LockItem$Companion Companion = new Pandora$LockItem$Companion();
    public String type;
    public String id;
    public List<PandoraLockImage> images = Collections.emptyList();
}
