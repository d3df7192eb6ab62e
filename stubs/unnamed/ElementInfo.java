/*
 * Stand-in for the base class of value keys such as PredictiveBackHandlerInfo; it adds nothing.
 */
package unnamed;

public abstract class ElementInfo {
}
