/*
 * Stand-in for Compose's OffsetNode (Modifier.offset): the offset in dp and whether it follows the
 * layout direction.
 */
package unnamed;

public final class OffsetNode {
    public float x;
    public float y;
    public boolean rtlAware;
}
