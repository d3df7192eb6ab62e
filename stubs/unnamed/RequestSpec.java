/*
 * Stand-in for a library value of four ints that WallpaperLabels.copyParams copies into a
 * RequestData before it is encoded.
 */
package unnamed;

public final class RequestSpec {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
