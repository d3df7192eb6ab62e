/*
 * Holds a name and two tracked values labeled from it: the current value uses the bare name, the
 * maximum appends " maximum".
 */
package unnamed;

public final class LabeledLimits implements LimitProvider {
    public final String name;
    public final TrackedValue current;
    public final TrackedValue maximum;

    public LabeledLimits(String name) {
        this.name = name;
        this.current = new TrackedValue(name);
        this.maximum = new TrackedValue(name.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return name;
    }
}
