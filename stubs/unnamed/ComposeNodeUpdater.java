/*
 * Stand-in for Compose's Updater under another name.
 */
package unnamed;

public final class ComposeNodeUpdater extends Updater {
}
