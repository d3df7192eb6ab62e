/*
 * Stand-in for androidx.window's WindowInfoTrackerImpl: tracks a window's layout through its
 * backend (WindowLayoutProducer is its windowLayoutInfo flow's producer).
 */
package unnamed;

public final class WindowTrackerImpl {
    public final WindowBackend backend;

    public WindowTrackerImpl(WindowBackend backend) {
        this.backend = backend;
    }
}
