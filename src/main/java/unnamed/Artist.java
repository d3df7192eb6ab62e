/*
 * Data holder for an artist id and name with value equality.
 */
package unnamed;

import dev.talriren.wallpapermoe.source.Pixiv$Artist$Companion;

public final class Artist {
    public static final Pixiv$Artist$Companion Companion = new Pixiv$Artist$Companion();
    public long artistId;
    public String artistName;

    public Artist() {
        this.artistId = 0L;
        this.artistName = "";
    }

    /**
     * Sets neither field, leaving artistId 0 and artistName null until assigned.
     */
    public Artist(int flags) {}

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Artist)) {
            return false;
        }
        Artist other = (Artist) o;
        if (this.artistId != other.artistId) {
            return false;
        }
        // Names are compared through PaddingHelpers.areEqual only after the ids match.
        if (!PaddingHelpers.areEqual(this.artistName, other.artistName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Id hash times 31 plus the name hash: id 2 and name "a" give 2*31 + 97 = 159.
        int hash = Long.hashCode(this.artistId) * 31;
        return this.artistName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "Artist(id=" + this.artistId + ", name=" + this.artistName + ")";
    }
}
