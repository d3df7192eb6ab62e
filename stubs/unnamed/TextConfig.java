/*
 * Stand-in for the text settings TextHolder keeps.
 */
package unnamed;

public interface TextConfig {
}
