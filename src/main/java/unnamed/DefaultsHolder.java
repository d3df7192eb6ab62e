/*
 * Holds one shared DefaultsConfig of kind 0, built when the class initializes.
 */
package unnamed;

public final class DefaultsHolder {
    public static final DefaultsConfig DEFAULT = new DefaultsConfig((byte) 0);
}
