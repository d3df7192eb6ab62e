package unnamed;

public abstract class CornerDefaults {
   /**
    * This is always 0: the static block sets it and nothing changes it afterwards.
    */
   public static final int DEFAULT_CORNER;

   static {
      DEFAULT_CORNER = 0;
      // reading the constant loads the shape token enum
      ShapeToken extraLarge = ShapeToken.CornerExtraLarge;
   }
}
