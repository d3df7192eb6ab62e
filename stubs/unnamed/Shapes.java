/*
 * Stand-in for Material3's Shapes with the baseline corner sizes (4, 8, 12, 16 and 28 dp).
 */
package unnamed;

public final class Shapes {
    public final CornerShape extraSmall = new CornerShape(4.0F);
    public final CornerShape small = new CornerShape(8.0F);
    public final CornerShape medium = new CornerShape(12.0F);
    public final CornerShape large = new CornerShape(16.0F);
    public final CornerShape extraLarge = new CornerShape(28.0F);
}
