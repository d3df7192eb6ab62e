/*
 * Keeps a mutable progress value, start and end values in separate holders, and an easing
 * producer; DefaultSpec is a list-based saver built from two lambdas.
 */
package unnamed;

public final class ProgressSpec {
   public static final SpecSaver DefaultSpec = Savers.listSaver(new SaveLambda((byte)7), new SimpleLambda((byte)13));
   public float progress;
   public final FloatHolder endSpec;
   public final Producer easing;
   public final FloatHolder startSpec;

   public ProgressSpec(float progress, float start, float end) {
      this.progress = progress;
      this.endSpec = new FloatHolder(end);
      this.easing = new ValueLambda((byte)13);
      this.startSpec = new FloatHolder(start);
   }
}
