/*
 * Stand-in for the callback CallbackRegistrar's addCallback takes (no members called).
 */
package unnamed;

public interface Callback {
}
