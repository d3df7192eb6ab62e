/*
 * Stand-in for Compose's Updater under another name: ComposableLambdaHost calls its setKeyHash.
 */
package unnamed;

public final class n6 extends Updater {
}
