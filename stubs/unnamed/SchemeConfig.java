/*
 * Stand-in for the config a SchemeHolder holds beside its scheme; nothing reads it here.
 */
package unnamed;

public final class SchemeConfig {
}
