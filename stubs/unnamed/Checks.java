/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under another name: Equality holds the code.
 */
package unnamed;

public final class Checks extends Equality {
    private Checks() {
    }
}
