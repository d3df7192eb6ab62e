/*
 * Stand-in for Compose's RememberObserver: a value stored with updateRememberedValue that hears
 * when it enters the composition, leaves it, or is dropped because the pass that made it failed.
 */
package unnamed;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    void onAbandoned();
}
