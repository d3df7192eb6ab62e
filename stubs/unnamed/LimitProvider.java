/*
 * Stand-in for the type LabeledLimits implements; it adds nothing.
 */
package unnamed;

public interface LimitProvider {
}
