/*
 * The app's ui Tab enum: the three top-level tabs, each the root of its own back stack. Written in
 * JSON (NavigatorState) by constant name.
 */
package unnamed;

public enum Tab {
    TODAY,
    STUDIO,
    SETTINGS;

    /** Tab.entries: the tabs in order, as a list. */
    public static final EnumList entries = new EnumList(values());
}
