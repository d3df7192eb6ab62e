/*
 * Stand-in for kotlin.text's trim of a char sequence.
 */
package unnamed;

public final class Strings {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** The string template prefix + value + suffix. */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
