/*
 * One image of a lock-screen view (Kotlin model Pandora.LockImage): where the picture is.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pandora$LockImage$Companion;

public final class PandoraLockImage {
    public static final Pandora$LockImage$Companion Companion = new Pandora$LockImage$Companion();
    public PandoraLocation image;
}
