/*
 * Stand-in for the target CallbackDispatcher disables in kind 0.
 */
package unnamed;

public interface PrimaryHost extends HostBase {
    void setEnabled(boolean enabled);
}
