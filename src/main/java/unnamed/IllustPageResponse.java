/*
 * One page of a Pixiv app API listing (Kotlin model Pixiv.Illusts): its works and the address of
 * the next page, null (or blank) on the last.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pixiv$Illusts$Companion;

import java.util.List;

public final class IllustPageResponse {
    public static final Pixiv$Illusts$Companion Companion = new Pixiv$Illusts$Companion();
    public List<PixivIllust> illusts;
    public String nextUrl;
}
