/*
 * Stand-in for Compose's draw lambdas under a letter name, by kind: 4 is a text field's cursor
 * (cursorAnimation, offsetMapping, value, focusState, cursorBrush), a DrawElement-style block given the
 * canvas; this stand-in has no text layout to place the cursor by, so it draws nothing.
 */
package unnamed;

public final class CursorDrawer implements OneArgCallback {
    public final byte kind;
    public Object cursorAnimation;
    public Object offsetMapping;
    public Object value;
    public Object focusState;
    public Object cursorBrush;

    public CursorDrawer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object canvas) {
        return kotlin.Unit.INSTANCE;
    }
}
