/*
 * Where a Pandora picture is (Kotlin model Pandora.Location): the image host's address prefix and
 * the picture's path; the address is urlPrefix + "webp/w<width>/" + path.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pandora$Location$Companion;

public final class PandoraLocation {
    public static final Pandora$Location$Companion Companion = new Pandora$Location$Companion();
    public String urlPrefix;
    public String path;
}
