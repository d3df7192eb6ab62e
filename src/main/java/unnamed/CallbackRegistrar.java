/*
 * A Registrable that also accepts Callback instances through addCallback.
 */
package unnamed;

public interface CallbackRegistrar extends Registrable {
    public abstract void addCallback(Callback callback);
}
