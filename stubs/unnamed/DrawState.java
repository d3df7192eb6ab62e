/*
 * Stand-in for Compose's CanvasDrawScope draw parameters: the draw context and the size of the
 * area drawn (a packed Size: width bits high, height bits low).
 */
package unnamed;

public final class DrawState {
    public DrawContextHandle context;

    public long size() {
        return context.currentSize();
    }
}
