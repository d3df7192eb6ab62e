/*
 * Stand-in for the properties holder of a labelled item under a letter name (ComposableLambdaHost
 * case 4 only checks that it is there).
 */
package unnamed;

public final class g30 {
}
