/*
 * Bound function references of one argument (kotlin's FunctionReferenceImpl: arity, bound
 * receiver, owner class, name, JVM signature, flags), by kind: 0 is ImageStore::file on the bound
 * store, 1 AuthResult::isFavorite on the bound app data.
 */
package unnamed;

public final class rk3 implements xw0, BoundFunctionRef {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public rk3(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object image) {
        return kind == 0 ? ((ImageStore) receiver).file((WallpaperImage) image)
                : (Object) ((AuthResult) receiver).isFavorite((WallpaperImage) image);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof rk3 && ((rk3) other).kind == kind && ((rk3) other).receiver == receiver;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + kind;
    }
}
