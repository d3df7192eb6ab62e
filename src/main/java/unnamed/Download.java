/*
 * The provider's image could not be downloaded.
 */
package unnamed;

public final class Download extends Failure {
    public final ProviderKind kind;

    public Download(ProviderKind kind) {
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        // Two Download failures are equal exactly when they carry the same ProviderKind; hashCode
        // hashes kind alone, so the two agree.
        return other instanceof Download && ((Download) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return kind.hashCode();
    }
}
