/*
 * Stand-in for the type of the value DelegatingTask's produce hands on from its delegate; nothing
 * is called on it.
 */
package unnamed;

public interface ProducerResult {
}
