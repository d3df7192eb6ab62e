/*
 * Stand-in for kotlin.text.Regex: a compiled pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public final class PatternRegex {
    public final Pattern pattern;

    public PatternRegex(String pattern) {
        this.pattern = Pattern.compile(pattern);
    }
}
