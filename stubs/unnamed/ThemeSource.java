/*
 * Stand-in for the theme type ThemeDelegate gives its colour scheme as; nothing reads it through
 * this type.
 */
package unnamed;

public interface ThemeSource {
}
