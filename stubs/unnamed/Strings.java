/*
 * Stand-in for kotlin.text's trim of a char sequence.
 */
package unnamed;

public final class Strings {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
