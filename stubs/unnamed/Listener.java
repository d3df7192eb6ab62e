/*
 * Stand-in for a listener a Registrar keeps.
 */
package unnamed;

public interface Listener {
}
