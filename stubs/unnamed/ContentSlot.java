/*
 * Stand-in for Compose's MovableContent (movableContentOf): composable content with one parameter
 * ((parameter, composer, changed) -> Unit) whose state goes with it wherever it is composed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ContentSlot {
    public final Function3 content;

    public ContentSlot(Function3 content) {
        this.content = content;
    }
}
