/*
 * Stand-in for the base of SchemeHolder: a holder whose getScheme gives its current scheme.
 */
package unnamed;

public abstract class SchemeHost {
    public abstract ThemeScheme getScheme();
}
