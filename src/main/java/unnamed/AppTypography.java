/*
 * Creates one local key from a factory lambda when the class loads.
 */
package unnamed;

public abstract class AppTypography {
   public static final LocalKey typography;

   static {
      FactoryLambda factory = new FactoryLambda((byte)13);
      typography = new LocalKey(factory);
   }
}
