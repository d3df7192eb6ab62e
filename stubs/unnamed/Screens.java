/*
 * Stand-in for Compose's Arrangement companion under another name (spacedBy).
 */
package unnamed;

public final class Screens extends Arrangements {
}
