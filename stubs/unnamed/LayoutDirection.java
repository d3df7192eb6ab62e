/*
 * Stand-in for Compose's LayoutDirection under the name arrangements take. Direction is the same
 * thing under the name the layout nodes carry; of() turns one into the other.
 */
package unnamed;

public enum LayoutDirection {
    Ltr,
    Rtl;

    public static LayoutDirection of(Direction direction) {
        return direction == Direction.Rtl ? Rtl : Ltr;
    }
}
