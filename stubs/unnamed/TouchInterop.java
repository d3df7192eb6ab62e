/*
 * Stand-in for Compose's pointer-interop filter state (pointerInteropFilter): whether the motion
 * events of the current gesture go to the Android touch handler.
 */
package unnamed;

public final class TouchInterop {
    public DispatchState dispatchState = DispatchState.Unknown;
}
