/*
 * Holds the suspended state of WallpaperRepository.fetchWallhaven: the fields carry values across
 * suspension points, and label records where to resume.
 */
package unnamed;

public final class SuspendContinuation extends Continuation2 {
    public WallhavenSource sourceCache;
    public MediaDescriptor mediaSource;
    public WallpaperItem lastItem;
    public SourceEntry sourceHolder;
    public Object result;
    public int label;
    public final WallpaperRepository owner;

    public SuspendContinuation(WallpaperRepository owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) throws ApiException {
        // Stores the resumed value and sets label's sign bit, then calls fetchWallhaven again with
        // this object, so the call can resume from the saved label and fields.
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchWallhaven(null, null, null, this);
    }
}
