/*
 * The provider had no image for the source's settings.
 */
package unnamed;

public final class Empty extends Failure {
    public final ProviderKind kind;

    public Empty(ProviderKind kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Empty && ((Empty) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
