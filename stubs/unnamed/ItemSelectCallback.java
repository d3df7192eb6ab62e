/*
 * Stand-in for a one-argument callback under a letter name (the select callback of ComposableLambdaHost
 * case 10, given the item).
 */
package unnamed;

public interface ItemSelectCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
