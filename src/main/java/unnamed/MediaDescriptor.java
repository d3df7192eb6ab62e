/*
 * Where a Wallhaven take is in its search (kept in SuspendContinuation across suspensions): the
 * search and key it sends, the page it reads, how many pages it has read, the wallpapers the
 * source showed lately, and whether it started the search over because all were shown.
 */
package unnamed;

import java.util.Set;

public final class MediaDescriptor {
    public SearchQuery query;
    public String apiKey;
    public int page;
    public int pagesRead;
    public Set<String> seen;
    public boolean startedOver;
}
