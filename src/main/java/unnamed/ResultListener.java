/*
 * Callbacks that receive the request when it starts, succeeds or fails.
 */
package unnamed;

public interface ResultListener {

    void onError(Drawable2 request);

    void onStart(Drawable2 request);

    void onSuccess(Drawable2 request);
}
