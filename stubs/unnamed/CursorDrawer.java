/*
 * Stand-in for Compose's draw lambdas under a letter name, by kind: 4 is a text field's cursor
 * (state f, offset mapping g, value h, focus i, brush j), a DrawElement-style block given the
 * canvas; this stand-in has no text layout to place the cursor by, so it draws nothing.
 */
package unnamed;

public final class CursorDrawer implements OneArgCallback {
    public final byte kind;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;

    public CursorDrawer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object canvas) {
        return kotlin.Unit.INSTANCE;
    }
}
