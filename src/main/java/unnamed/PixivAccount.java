/*
 * The signed-in Pixiv account (Kotlin model PixivAccount): user id and name, the refresh token
 * that gets new access tokens, and whether the account is premium.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.PixivAccount$Companion;

/**
 * Equality, hashing and the string form use all four fields; two accounts differing only in
 * premium state are unequal.
 */
public final class PixivAccount {
    public static final PixivAccount$Companion Companion = new PixivAccount$Companion();
    public final String id;
    public final String name;
    public final String refreshToken;
    public final boolean isPremium;

    public PixivAccount(String id, String name, String refreshToken, boolean isPremium) {
        this.id = id;
        this.name = name;
        this.refreshToken = refreshToken;
        this.isPremium = isPremium;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PixivAccount)) {
            return false;
        }
        PixivAccount that = (PixivAccount) other;
        // id, name and refreshToken are dereferenced directly, so equals assumes none of them is
        // null; the constructor does not check this.
        return this.id.equals(that.id)
                && this.name.equals(that.name)
                && this.refreshToken.equals(that.refreshToken)
                && this.isPremium == that.isPremium;
    }

    @Override
    public int hashCode() {
        // Same field order as equals, each step multiplying by 31: with one field differing, the
        // hash usually differs too.
        int result = this.id.hashCode();
        result = result * 31 + this.name.hashCode();
        result = result * 31 + this.refreshToken.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.isPremium);
        return result;
    }

    @Override
    public String toString() {
        // Each field is written in declaration order, in the style of a Kotlin data class.
        return "PixivAccount(id=" + this.id + ", name=" + this.name + ", refreshToken=" + this.refreshToken + ", isPremium=" + this.isPremium + ")";
    }
}
