/*
 * Stand-in for Compose's Updater under another name: ComposableLambdaHost calls its set and init
 * (the reconcile step).
 */
package unnamed;

public final class NodeValueSetter extends Updater {
}
