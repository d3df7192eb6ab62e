/*
 * Stand-in for Compose's Updater under another name.
 */
package unnamed;

public final class h42 extends Updater {
}
