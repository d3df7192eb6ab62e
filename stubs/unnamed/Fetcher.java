/*
 * Stand-in for a library fetcher WallpaperLabels.requestSuspend calls: a suspending fetch of url
 * whose response body goes to body.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Fetcher {
    Object fetch(String url, RequestBody body, Continuation continuation);
}
