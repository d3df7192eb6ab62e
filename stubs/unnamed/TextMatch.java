/*
 * Stand-in for kotlin's CharSequence.endsWith(suffix); a null text ends with nothing.
 */
package unnamed;

import kotlin.text.StringsKt;

public final class TextMatch {
    private TextMatch() {
    }

    public static boolean endsWith(CharSequence text, String suffix) {
        return text != null && StringsKt.endsWith(text, suffix, false);
    }
}
