/*
 * One Pandora lock-screen channel chosen in a Pandora recipe (Kotlin model Channel): its id and
 * its title.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Channel$Companion;

/**
 * A plain value: two channels are equal, and hash alike, exactly when both id and title match.
 * Both fields are used directly without null checks, so they are expected to be non-null.
 */
public final class SourceItem {
    public static final Channel$Companion Companion = new Channel$Companion();
    public final String id;
    public final String title;

    public SourceItem(String id, String title) {
        this.id = id;
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceItem)) {
            return false;
        }
        SourceItem that = (SourceItem) other;
        return this.id.equals(that.id)
                && this.title.equals(that.title);
    }

    @Override
    public int hashCode() {
        // Hash is 31 * id.hashCode() + title.hashCode(). For example, id "a" (97) and title "b"
        // (98) give 97 * 31 + 98 = 3105.
        int result = this.id.hashCode();
        result = result * 31 + this.title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Printed under the model name Channel, not the Java class name.
        return "Channel(id=" + this.id + ", title=" + this.title + ")";
    }
}
