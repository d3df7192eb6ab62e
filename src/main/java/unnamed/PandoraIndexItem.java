/*
 * One Pandora channel in the gallery index (Kotlin model Pandora.IndexItem): its title (name), its
 * id (key) and its place in the list.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pandora$IndexItem$Companion;

public final class PandoraIndexItem {
    public static final Pandora$IndexItem$Companion Companion = new Pandora$IndexItem$Companion();
    public String name;
    public String key;
    public int position;
}
