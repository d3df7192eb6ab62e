/*
 * Stand-in for the interface CallbackRegistrar extends (no members called).
 */
package unnamed;

public interface Registrable {
}
