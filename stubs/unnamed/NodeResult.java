/*
 * Stand-in for the value a styled Compose node resolves to; EMPTY is what a detached node gives.
 */
package unnamed;

public final class NodeResult {
    public static final NodeResult EMPTY = new NodeResult(null);

    public final Object value;

    public NodeResult(Object value) {
        this.value = value;
    }
}
