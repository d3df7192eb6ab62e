/*
 * The Pixiv token endpoint's answer to a grant (Kotlin model Pixiv.Grant): the access token, the
 * refresh token that gets the next one, the access token's lifetime in seconds and, for a sign-in,
 * the user.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pixiv$Grant$Companion;

public final class TokenResponse {
    public static final Pixiv$Grant$Companion Companion = new Pixiv$Grant$Companion();
    public String accessToken;
    public String refreshToken;
    public long expiresIn;
    public PixivUser user;
}
