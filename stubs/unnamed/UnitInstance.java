/*
 * Stand-in for kotlin.Unit under the letter name ComposableLambdaHost uses: UnitInstance.a is the
 * UnitObject singleton.
 */
package unnamed;

public interface UnitInstance {
    UnitInstance a = UnitObject.INSTANCE;
}
