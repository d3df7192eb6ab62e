/*
 * The source editor's click lambdas, by kind. Kind 0 (a chip of a multiple choice,
 * ComposableLambdaHost case 7): the choice h with the name i left out when it was chosen (f),
 * added when it was not, goes to g.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class ChoiceChipClick implements Function0<Object> {
    public final byte kind;
    public boolean f;
    public ChoiceSelectionListener g;
    public ChoiceSelection h;
    public String i;

    public ChoiceChipClick(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ChoiceChipClick kind " + kind);
        }
        Set<String> chosen = new LinkedHashSet<>(h.a);
        if (f) {
            chosen.remove(i);
        } else {
            chosen.add(i);
        }
        g.a(new ChoiceSelection(chosen));
        return kotlin.Unit.INSTANCE;
    }
}
