/*
 * Stand-in for kotlin.text.MatchResult: one match of a pattern in a text.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatch {
    public final Matcher matcher;
    public final CharSequence input;

    public RegexMatch(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }

    /** The whole match, then each group; a group that took no part is "". */
    public List groupValues() {
        return new GroupList(matcher);
    }
}
