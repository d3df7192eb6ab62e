/*
 * Stand-in for navigation3's NavEntryDecorator: decorate wraps an entry's content
 * ((entry, composer, changed) -> Unit, calling entry.Content inside), onPop is told the content key
 * of an entry that left the back stack.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class EntryDecorator {
    public final Function1 onPop;
    public final Function3 decorate;

    public EntryDecorator(Function1 onPop, Function3 decorate) {
        this.onPop = onPop;
        this.decorate = decorate;
    }
}
