package unnamed;

/**
 * Adds the layout direction to DensityAware.
 */
public interface LayoutDirectionHolder extends Density {
   Direction getLayoutDirection();

   boolean isRtl();
}
