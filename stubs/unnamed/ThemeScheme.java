/*
 * Stand-in for the scheme a SchemeHolder holds; nothing reads it here.
 */
package unnamed;

public final class ThemeScheme {
}
