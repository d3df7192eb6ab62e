/*
 * Stand-in for kotlin.Unit under the letter name ComposableLambdaHost uses: lp3.a is the
 * UnitObject singleton.
 */
package unnamed;

public interface lp3 {
    lp3 a = UnitObject.INSTANCE;
}
