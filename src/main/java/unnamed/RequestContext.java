/*
 * What a provider fetch of the repository is given besides its source: the app state when the
 * take began (the source's SourceState, the Wallhaven key) and the pixel size of the screen the
 * image is for.
 */
package unnamed;

public final class RequestContext {
    public final AuthResult state;
    public final int width;
    public final int height;

    public RequestContext(AuthResult state, int width, int height) {
        this.state = state;
        this.width = width;
        this.height = height;
    }
}
