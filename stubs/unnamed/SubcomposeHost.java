/*
 * Stand-in for Compose's SubcomposeLayoutState: the handle a SubcomposeLayout keeps, giving access
 * to its subcomposition state.
 */
package unnamed;

public final class SubcomposeHost {
    public SubcomposeState layoutState;

    public SubcomposeState state() {
        return layoutState;
    }
}
