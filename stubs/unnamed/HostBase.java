/*
 * Stand-in for the target CallbackDispatcher disables; PrimaryHost and SecondaryHost are its two
 * kinds.
 */
package unnamed;

public interface HostBase {
}
