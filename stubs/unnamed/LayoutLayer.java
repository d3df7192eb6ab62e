/*
 * Stand-in for a Compose graphics layer as placed by layout: its position and size in the host, and
 * the result of its last recording (the drawing it replays).
 */
package unnamed;

public final class LayoutLayer {
    public float left;
    public float top;
    public int width;
    public int height;
    public Object result;

    public Object getResult() {
        return result;
    }
}
