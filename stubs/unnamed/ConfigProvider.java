/*
 * Stand-in for Compose's SemanticsModifier: an element that builds its semantics configuration.
 */
package unnamed;

public interface ConfigProvider {
    SemanticsConfig createConfig();
}
