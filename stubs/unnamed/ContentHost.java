/*
 * Stand-in for what BinaryActionAdapter renders through: renders content in a composer with the
 * changed flags.
 */
package unnamed;

public interface ContentHost {
    void render(Producer content, ComposeContext composer, int changed);
}
