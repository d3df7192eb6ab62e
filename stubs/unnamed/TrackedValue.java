/*
 * Stand-in for a value tracked under a name (LabeledLimits' current and maximum).
 */
package unnamed;

public final class TrackedValue {
    public final String name;

    public TrackedValue(String name) {
        this.name = name;
    }
}
