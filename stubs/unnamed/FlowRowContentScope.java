/*
 * Stand-in for foundation's FlowRowScope under a letter name: the receiver of a FlowRow's content
 * (FlowRows.SCOPE).
 */
package unnamed;

public interface FlowRowContentScope {
}
