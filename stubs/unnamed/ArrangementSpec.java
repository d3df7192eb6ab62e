/*
 * Stand-in for Compose's Arrangement under another name (what k6.spacedBy returns).
 */
package unnamed;

public interface ArrangementSpec extends Arrangement {
}
