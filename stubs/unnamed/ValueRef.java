/*
 * Stand-in for a mutable reference cell (kotlin's Ref.ObjectRef): one value that lambdas share.
 */
package unnamed;

public final class ValueRef {
    public Object current;
}
