/*
 * The names chosen in a multiple choice of the source editor (a nekos.best source's categories):
 * chosen, in the order they were chosen.
 */
package unnamed;

import java.util.Set;

public final class ChoiceSelection {
    public final Set<String> chosen;

    public ChoiceSelection(Set<String> chosen) {
        this.chosen = chosen;
    }
}
