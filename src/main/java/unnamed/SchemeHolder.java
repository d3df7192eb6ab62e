/*
 * Holds a settable scheme and config. getScheme returns the scheme field.
 */
package unnamed;

public final class SchemeHolder extends SchemeHost {

    public ThemeScheme scheme;
    public SchemeConfig config;

    @Override
    public final ThemeScheme getScheme() {
        return this.scheme;
    }
}
