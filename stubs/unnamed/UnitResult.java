/*
 * Stand-in for kotlin.Unit under one of the names the code gives it: the single "no value" result
 * of a body that runs only for its effects.
 */
package unnamed;

public final class UnitResult {
    public static final UnitResult INSTANCE = new UnitResult();

    private UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
