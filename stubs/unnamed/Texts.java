/*
 * Stand-in for kotlin's text helpers under the name WallpaperLabels uses: trim is
 * CharSequence.trim() (whitespace by Char.isWhitespace off both ends).
 */
package unnamed;

import kotlin.text.StringsKt;

public final class Texts {
    private Texts() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
