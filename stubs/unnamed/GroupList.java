/*
 * Stand-in for the group values of a kotlin.text.MatchResult: index 0 is the whole match.
 */
package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

public final class GroupList extends AbstractList<String> {
    private final Matcher matcher;

    public GroupList(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
