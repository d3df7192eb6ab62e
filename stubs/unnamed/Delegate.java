/*
 * Stand-in for the type of the delegate fields of RetryContinuation and DelegatingTask; nothing is
 * called on it.
 */
package unnamed;

public interface Delegate {
}
