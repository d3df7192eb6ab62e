/*
 * Stand-in for the target CallbackDispatcher disables in its other kinds.
 */
package unnamed;

public interface SecondaryHost extends HostBase {
    void setEnabled(boolean enabled);
}
