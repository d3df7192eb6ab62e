/*
 * Stand-in for material3's SheetState: the sheet's anchored-draggable state, whose current value
 * (a SheetVisibility) is kept in an observable state.
 */
package unnamed;

public final class SheetState {
    public AnchoredState anchoredState;

    /** AnchoredDraggableState as far as the sheet reads it: the state holding the settled value. */
    public static final class AnchoredState {
        public ObservableState valueState;
    }
}
