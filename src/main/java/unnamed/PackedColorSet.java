/*
 * Holds sixteen long values and gives them value equality and hashing. equals compares the fields
 * one by one in declaration order through PackedValues.equal and stops at the first one that
 * differs. hashCode folds the same fields in the same order with multiplier 31. Two sets that
 * equals accepts get equal hashes only if PackedValues.equal agrees with plain long equality,
 * since hashCode hashes the raw bits.
 */
package unnamed;

public final class PackedColorSet {
   /**
    * All fields are public and mutable, so changing one after the object is used as a hash key
    * changes its hash.
    */
   public long surface;
   public long onSurface;
   public long surfaceVariant;
   public long onSurfaceVariant;
   public long primary;
   public long onPrimary;
   public long secondary;
   public long onSecondary;
   public long tertiary;
   public long onTertiary;
   public long error;
   public long onError;
   public long background;
   public long onBackground;
   public long outline;
   public long inverseSurface;

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      }

      // Only another PackedColorSet can match; the class is final, so no subclass can reach this
      // branch, and null fails the instanceof.
      if(other != null && other instanceof PackedColorSet) {
         long surface = this.surface;
         PackedColorSet that = (PackedColorSet)other;
         long otherSurface = that.surface;
         ColorCompanion companion = Color.Companion;
         if(!PackedValues.equal(surface, otherSurface)) {
            return false;
         }

         if(!PackedValues.equal(this.onSurface, that.onSurface)) {
            return false;
         }

         if(!PackedValues.equal(this.surfaceVariant, that.surfaceVariant)) {
            return false;
         }

         if(!PackedValues.equal(this.onSurfaceVariant, that.onSurfaceVariant)) {
            return false;
         }

         if(!PackedValues.equal(this.primary, that.primary)) {
            return false;
         }

         if(!PackedValues.equal(this.onPrimary, that.onPrimary)) {
            return false;
         }

         if(!PackedValues.equal(this.secondary, that.secondary)) {
            return false;
         }

         if(!PackedValues.equal(this.onSecondary, that.onSecondary)) {
            return false;
         }

         if(!PackedValues.equal(this.tertiary, that.tertiary)) {
            return false;
         }

         if(!PackedValues.equal(this.onTertiary, that.onTertiary)) {
            return false;
         }

         if(!PackedValues.equal(this.error, that.error)) {
            return false;
         }

         if(!PackedValues.equal(this.onError, that.onError)) {
            return false;
         }

         if(!PackedValues.equal(this.background, that.background)) {
            return false;
         }

         if(!PackedValues.equal(this.onBackground, that.onBackground)) {
            return false;
         }

         if(!PackedValues.equal(this.outline, that.outline)) {
            return false;
         }

         if(!PackedValues.equal(this.inverseSurface, that.inverseSurface)) {
            return false;
         }

         return true;
      }

      return false;
   }

   @Override
   public final int hashCode() {
      long surface = this.surface;
      ColorCompanion companion = Color.Companion;
      // Starts from the first field's hash times 31. Long.hashCode folds the two 32-bit halves,
      // e.g. 0x00000001_00000002 gives 1 ^ 2 = 3, then 3 * 31 = 93.
      int hash = Long.hashCode(surface) * 31;
      hash = HashCodes.combine(this.onSurface, hash, 31);
      hash = HashCodes.combine(this.surfaceVariant, hash, 31);
      hash = HashCodes.combine(this.onSurfaceVariant, hash, 31);
      hash = HashCodes.combine(this.primary, hash, 31);
      hash = HashCodes.combine(this.onPrimary, hash, 31);
      hash = HashCodes.combine(this.secondary, hash, 31);
      hash = HashCodes.combine(this.onSecondary, hash, 31);
      hash = HashCodes.combine(this.tertiary, hash, 31);
      hash = HashCodes.combine(this.onTertiary, hash, 31);
      hash = HashCodes.combine(this.error, hash, 31);
      hash = HashCodes.combine(this.onError, hash, 31);
      hash = HashCodes.combine(this.background, hash, 31);
      hash = HashCodes.combine(this.onBackground, hash, 31);
      hash = HashCodes.combine(this.outline, hash, 31);
      // The last field is added without a further multiply, so it only shifts the final value by
      // its own hash.
      return Long.hashCode(this.inverseSurface) + hash;
   }
}
