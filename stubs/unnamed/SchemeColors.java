/*
 * Stand-in for the colour scheme under the name ThemeDelegate holds it by; ColorScheme is one.
 */
package unnamed;

public interface SchemeColors {
}
