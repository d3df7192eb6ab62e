/*
 * Stand-in for Compose's DelegatingNode: a modifier node that passes its work on to a delegate.
 */
package unnamed;

public final class DelegateNode {
    public NodeDelegate delegate;
}
