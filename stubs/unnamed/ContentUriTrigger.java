/*
 * Stand-in for WorkManager's Constraints.ContentUriTrigger: a content URI whose changes trigger
 * the work, and whether changes below it count too. Equal by both.
 */
package unnamed;

import android.net.Uri;

public final class ContentUriTrigger {
    public final Uri uri;
    public final boolean isTriggeredForDescendants;

    public ContentUriTrigger(Uri uri, boolean isTriggeredForDescendants) {
        this.uri = uri;
        this.isTriggeredForDescendants = isTriggeredForDescendants;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ContentUriTrigger && uri.equals(((ContentUriTrigger) other).uri)
                && isTriggeredForDescendants == ((ContentUriTrigger) other).isTriggeredForDescendants;
    }

    @Override
    public int hashCode() {
        return uri.hashCode() * 31 + Boolean.hashCode(isTriggeredForDescendants);
    }
}
