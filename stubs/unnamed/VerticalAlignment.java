/*
 * Stand-in for Compose's Alignment.Vertical under another name.
 */
package unnamed;

public interface VerticalAlignment extends VerticalAlign {
}
