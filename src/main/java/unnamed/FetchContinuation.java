/*
 * Resumption frame for WallpaperRepository.fetchUnsplash. The saved fields hold its locals across
 * a suspension, and resuming calls fetchUnsplash again with null arguments and this frame.
 */
package unnamed;

import java.util.List;

public final class FetchContinuation extends Continuation2 {
    public final WallpaperRepository owner;
    public SourceEntry savedEntry;
    public UnsplashSource savedSource;
    public RequestContext savedContext;
    public Object savedValue;
    public List savedList;
    public Object savedResult;
    public int label;

    public FetchContinuation(WallpaperRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ApiException {
        this.savedResult = result;
        // Follows the Kotlin coroutine convention of setting the high bit of label to flag a
        // resumed frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchUnsplash(null, null, null, this);
    }
}
