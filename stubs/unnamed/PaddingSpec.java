/*
 * Stand-in for Compose's WindowInsets under the name LayoutContent's padding variant types the
 * scaffold's content insets by.
 */
package unnamed;

public interface PaddingSpec extends InsetsSource {
}
