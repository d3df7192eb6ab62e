/*
 * Stand-in for kotlin's text helpers under a letter name: n0 is CharSequence.isBlank().
 */
package unnamed;

import kotlin.text.StringsKt;

public final class BlankCheck {
    private BlankCheck() {
    }

    public static boolean n0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
