/*
 * Stand-in for kotlin.Unit under the names UnitObject and UnitInstance (callers declare variables of both
 * types): one singleton, the "no value" result of a body run for its effects.
 */
package unnamed;

public final class UnitObject implements UnitInstance {
    public static final UnitObject INSTANCE = new UnitObject();

    private UnitObject() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
