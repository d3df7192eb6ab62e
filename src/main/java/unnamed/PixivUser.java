/*
 * The signed-in Pixiv user in a token answer (Kotlin model Pixiv.User): id, name and whether the
 * account is premium.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pixiv$User$Companion;

public final class PixivUser {
    public static final Pixiv$User$Companion Companion = new Pixiv$User$Companion();
    public String id;
    public String name;
    public boolean isPremium;
}
