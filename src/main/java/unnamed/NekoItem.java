/*
 * One image in a nekos.best reply (Kotlin model NekosBest.Item): its address and, where known, the
 * artist's page, the artist's name and the page it was taken from.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.NekosBest$Item$Companion;

public final class NekoItem {
    public static final NekosBest$Item$Companion Companion = new NekosBest$Item$Companion();
    public String url;
    public String artistUrl;
    public String artistName;
    public String sourceUrl;
}
