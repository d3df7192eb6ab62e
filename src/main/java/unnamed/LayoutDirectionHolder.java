package unnamed;

/**
 * Adds the layout direction to Density.
 */
public interface LayoutDirectionHolder extends Density {
   Direction getLayoutDirection();

   boolean isRtl();
}
