/*
 * Stand-in for a text field's cursor animation state under a letter name: whether the cursor
 * blinks (animate), the running blink (animationJob) and the cursor's alpha (cursorAlpha).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CursorBlinkState {
    public boolean animate;
    public AtomicReference animationJob;
    public FloatMutableState cursorAlpha;
}
