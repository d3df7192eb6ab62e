/*
 * The provider could not be reached or answered with an error.
 */
package unnamed;

public final class Unavailable extends Failure {
    public final ProviderKind kind;

    public Unavailable(ProviderKind kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Unavailable && ((Unavailable) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
