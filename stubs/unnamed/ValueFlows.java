/*
 * Stand-in for kotlinx's MutableStateFlow(value) factory.
 */
package unnamed;

public final class ValueFlows {
    private ValueFlows() {
    }

    public static MutableValueFlow create(Object value) {
        return new MutableValueFlow(value);
    }
}
