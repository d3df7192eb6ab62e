/*
 * Stand-in for kotlin's String.toRegex(): the pattern compiled into a Regex (done lazily by the
 * callers, once).
 */
package unnamed;

import kotlin.text.Regex;

public final class TextParsers {
    private TextParsers() {
    }

    public static Regex parse(String pattern) {
        return new Regex(pattern);
    }
}
