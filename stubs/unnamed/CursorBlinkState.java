/*
 * Stand-in for a text field's cursor animation state under a letter name: whether the cursor
 * blinks (a), the running blink (b) and the cursor's alpha (c).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CursorBlinkState {
    public boolean a;
    public AtomicReference b;
    public FloatMutableState c;
}
