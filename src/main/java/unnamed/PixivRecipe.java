/*
 * Holds one pixiv source configuration: a feed and a ranking choice, artist and tag text, a
 * minimum bookmark count and six content and orientation flags. getArtistId turns the artist text
 * into a numeric id, and copy builds a modified instance that keeps selected fields. equals,
 * hashCode and toString cover all eleven fields. Static data supplies lazily built serializers for
 * the first two fields, the offered bookmark thresholds and the artist pattern.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$Pixiv$Companion;

import java.util.List;
import java.util.regex.Matcher;

public final class PixivRecipe implements WallpaperRecipe {
    public static final Recipe$Pixiv$Companion Companion = new Recipe$Pixiv$Companion();
    public PixivFeed feed;
    public PixivRanking ranking;
    public String artist;
    public String tag;
    public int minBookmarks;
    public boolean safe;
    public boolean suggestive;
    public boolean adult;
    public boolean portrait;
    public boolean landscape;
    public boolean hideAi;
    public static final LazyValue[] childSerializers;
    public static final List minBookmarkOptions;
    public static final PatternRegex artistIdRegex;

    static {
        LazyMode publication = LazyMode.PUBLICATION;
        // One entry per field in declaration order. Only feed and ranking get a lazily created
        // serializer, and the rest are null.
        childSerializers = new LazyValue[]{
                Lazies.lazy(publication, new InitializerLambda((byte) 21)),
                Lazies.lazy(publication, new InitializerLambda((byte) 22)),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null
        };
        minBookmarkOptions = Factories.listOf(0, 100, 500, 1000, 5000, 10000);
        artistIdRegex = new PatternRegex("^(?:(?:https?://)?(?:www\\.)?pixiv\\.net/(?:[a-z]{2}/)?users/)?(\\d+)/?$");
    }

    public PixivRecipe(
            PixivFeed feed,
            PixivRanking ranking,
            String artist,
            String tag,
            int minBookmarks,
            boolean safe,
            boolean suggestive,
            boolean adult,
            boolean portrait,
            boolean landscape,
            boolean hideAi
    ) {
        this.feed = feed;
        this.ranking = ranking;
        this.artist = artist;
        this.tag = tag;
        this.minBookmarks = minBookmarks;
        this.safe = safe;
        this.suggestive = suggestive;
        this.adult = adult;
        this.portrait = portrait;
        this.landscape = landscape;
        this.hideAi = hideAi;
    }

    /**
     * Extracts the numeric artist id from either a bare id or a pixiv user URL.
     */
    public final String getArtistId() {
        // Trimming first lets surrounding whitespace pass the anchored pattern. Because of ^ and
        // $, find(0) succeeds only when the whole trimmed text matches. For example, " 12345/ "
        // gives 12345, text ending in /en/users/678 gives 678, and an artwork path gives null.
        String trimmed = Strings.trim(this.artist).toString();
        PatternRegex regex = artistIdRegex;

        Matcher matcher = regex.pattern.matcher(trimmed);
        RegexMatch matched;
        if (!matcher.find(0)) {
            matched = null;
        } else {
            matched = new RegexMatch(matcher, trimmed);
        }
        if (matched != null) {
            GroupList matchResult = (GroupList) matched.groupValues();
            String result = (String) matchResult.get(1);
            return result;
        }
        return null;
    }

    public static PixivRecipe copy(
            PixivRecipe recipe,
            PixivFeed feed,
            PixivRanking ranking,
            String artist,
            String tag,
            int minBookmarks,
            boolean safe,
            boolean suggestive,
            boolean adult,
            boolean portrait,
            boolean landscape,
            boolean hideAi,
            int mask
    ) {

        // A set bit keeps the recipe's own value, and a clear bit takes the argument. For example,
        // mask 5 keeps feed and artist and replaces every other field.
        feed = (mask & 1) != 0 ? recipe.feed : feed;
        ranking = (mask & 2) != 0 ? recipe.ranking : ranking;
        artist = (mask & 4) != 0 ? recipe.artist : artist;
        tag = (mask & 8) != 0 ? recipe.tag : tag;
        minBookmarks = (mask & 16) != 0 ? recipe.minBookmarks : minBookmarks;
        safe = (mask & 32) != 0 ? recipe.safe : safe;
        suggestive = (mask & 64) != 0 ? recipe.suggestive : suggestive;
        adult = (mask & 128) != 0 ? recipe.adult : adult;
        portrait = (mask & 256) != 0 ? recipe.portrait : portrait;
        landscape = (mask & 512) != 0 ? recipe.landscape : landscape;
        hideAi = (mask & 1024) != 0 ? recipe.hideAi : hideAi;

        // getClass() throws NullPointerException on a null reference, so none of the four
        // reference fields can end up null in the copy.
        feed.getClass();
        ranking.getClass();
        artist.getClass();
        tag.getClass();

        return new PixivRecipe(
                feed,
                ranking,
                artist,
                tag,
                minBookmarks,
                safe,
                suggestive,
                adult,
                portrait,
                landscape,
                hideAi
        );
    }

    @Override
    public ProviderKind getSource() {
        return ProviderKind.PIXIV;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof PixivRecipe recipe))
            return false;

        // feed and ranking are compared by reference, and the strings by Equality.areEqual.
        if (this.feed != recipe.feed)
            return false;
        if (this.ranking != recipe.ranking)
            return false;
        if (!Equality.areEqual(this.artist, recipe.artist))
            return false;
        if (!Equality.areEqual(this.tag, recipe.tag))
            return false;
        if (this.minBookmarks != recipe.minBookmarks)
            return false;
        if (this.safe != recipe.safe)
            return false;
        if (this.suggestive != recipe.suggestive)
            return false;
        if (this.adult != recipe.adult)
            return false;
        if (this.portrait != recipe.portrait)
            return false;
        if (this.landscape != recipe.landscape)
            return false;
        if (this.hideAi != recipe.hideAi)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, with multiplier 31, starting from feed.
        // feed and ranking are dereferenced, so both must be non-null. hideAi is added last
        // without a further multiply.
        int result = this.feed.hashCode() * 31;
        int result2 = CommonUtils.hashString((this.ranking.hashCode() + result) * 31, 31, this.artist);
        int result3 = CommonUtils.hashString(result2, 31, this.tag);
        int result4 = CommonUtils.hashInt(this.minBookmarks, result3, 31);
        int n = CommonUtils.hashBoolean(result4, 31, this.safe);

        int n2 = CommonUtils.hashBoolean(n, 31, this.suggestive);

        int n3 = CommonUtils.hashBoolean(n2, 31, this.adult);

        int result7 = CommonUtils.hashBoolean(n3, 31, this.portrait);

        int result8 = CommonUtils.hashBoolean(result7, 31, this.landscape);

        int result9 = Boolean.hashCode(this.hideAi) + result8;
        return result9;
    }

    @Override
    public String toString() {
        return "Pixiv(feed=" + this.feed + ", ranking=" + this.ranking + ", artist=" + this.artist + ", tag=" + this.tag + ", minBookmarks=" + this.minBookmarks + ", safe=" + this.safe + ", suggestive=" + this.suggestive + ", adult=" + this.adult + ", portrait=" + this.portrait + ", landscape=" + this.landscape + ", hideAi=" + this.hideAi + ")";
    }

    /**
     * Leaves every reference field null and every number and flag at its default, so feed and
     * ranking must be set before hashCode is called.
     */
    public PixivRecipe() {
    }
}
