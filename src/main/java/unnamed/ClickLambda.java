/*
 * TabContent's click and action callbacks, chosen by kind: 28 selects a screen's preview and 29
 * opens an image (both call callback with argument when clicked); 30 is an image card's action,
 * which calls callback with the image and what the card gives it (the Context).
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClickLambda implements Producer, UnaryAction {
    public final byte kind;
    public Object callback;
    public Object argument;

    public ClickLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return ((Function1) callback).invoke(argument);
    }

    @Override
    public Object invoke(Object value) {
        return ((Function2) callback).invoke(argument, value);
    }
}
