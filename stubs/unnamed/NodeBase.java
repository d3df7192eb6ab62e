/*
 * Stand-in for the base class ForwardingHandler2 extends (no members called).
 */
package unnamed;

public abstract class NodeBase {
}
