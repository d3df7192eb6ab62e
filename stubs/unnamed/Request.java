/*
 * Stand-in for a library request WallpaperLabels.createRequest builds: a name and the encoded
 * parameters.
 */
package unnamed;

public final class Request {
    public String name;
    public String payload;
}
