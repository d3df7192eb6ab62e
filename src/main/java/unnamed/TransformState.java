/*
 * Mutable transform parameters defaulting to unit scale, zero offset, radius 8 and an origin from
 * SizeUtils.pack(0.5F, 0.5F).
 */
package unnamed;

public final class TransformState {
    public float scaleX;
    public float scaleY;
    public float offsetX;
    public float offsetY;
    public float radius;
    public long transformOrigin;

    public TransformState() {
        this.scaleX = 1.0F;
        this.scaleY = 1.0F;
        this.radius = 8.0F;
        this.transformOrigin = SizeUtils.pack(0.5F, 0.5F);
    }
}
