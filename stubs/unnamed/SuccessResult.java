/*
 * Stand-in for the image loader's SuccessResult: a request that produced an image, with the key its
 * bytes are kept under in the disk cache (null when not cached).
 */
package unnamed;

public final class SuccessResult implements RequestOutcome {
    public String diskCacheKey;
}
