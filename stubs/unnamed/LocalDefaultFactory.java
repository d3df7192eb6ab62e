/*
 * Stand-in for the merged () -> T lambdas that give CompositionLocals their defaults, chosen by
 * kind. Kind 27 is the navigation screen's HostState local, which Content always provides: read
 * anywhere else it fails, as an unprovided local does.
 */
package unnamed;

public final class LocalDefaultFactory implements Producer {
    public final byte kind;

    public LocalDefaultFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        switch (kind) {
            case 27:
                throw new IllegalStateException("CompositionLocal navigatorProvider not present");
            default:
                throw new IllegalStateException("LocalDefaultFactory kind " + kind + " is not written yet");
        }
    }
}
