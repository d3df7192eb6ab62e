package unnamed;

/**
 * Adds the layout direction to DensityAware.
 */
public interface LayoutDirectionHolder extends DensityAware {
   Direction getLayoutDirection();

   boolean isRtl();
}
