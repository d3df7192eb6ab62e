/*
 * Maps each float to itself, returning the input unchanged.
 */
package unnamed;

public final class IdentityFloatMapper implements FloatMapper {
   @Override
   public final float map(float value) {
      return value;
   }
}
