/*
 * The source editor's click lambdas, by kind. Kind 0 (a chip of a multiple choice,
 * ComposableLambdaHost case 7): the choice selection with the name left out when it was chosen
 * (wasChosen), added when it was not, goes to onChange.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class ChoiceChipClick implements Function0<Object> {
    public final byte kind;
    public boolean wasChosen;
    public ChoiceSelectionListener onChange;
    public ChoiceSelection selection;
    public String name;

    public ChoiceChipClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ChoiceChipClick kind " + kind);
        }
        Set<String> chosen = new LinkedHashSet<>(selection.chosen);
        if (wasChosen) {
            chosen.remove(name);
        } else {
            chosen.add(name);
        }
        onChange.onSelectionChange(new ChoiceSelection(chosen));
        return kotlin.Unit.INSTANCE;
    }
}
