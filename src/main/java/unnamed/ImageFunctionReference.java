/*
 * Bound function references of one argument (kotlin's FunctionReferenceImpl: arity, bound
 * receiver, owner class, name, JVM signature, flags), by kind: 0 is ImageStore::file on the bound
 * store, 1 AuthResult::isFavorite on the bound app data.
 */
package unnamed;

public final class ImageFunctionReference implements OneArgCallback, BoundFunctionRef {
    public final Object receiver;
    public final String name;
    public final byte kind;

    public ImageFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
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
        return other instanceof ImageFunctionReference && ((ImageFunctionReference) other).kind == kind && ((ImageFunctionReference) other).receiver == receiver;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(receiver) * 31 + kind;
    }
}
