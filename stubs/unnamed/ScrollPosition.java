/*
 * Stand-in for Compose's ScrollState (rememberScrollState): the scroll offset in pixels (a state,
 * so a change lays the scrolled node out again) and its largest value, known once measured.
 */
package unnamed;

public final class ScrollPosition {
    public final MutableState value;
    public int maxValue;

    public ScrollPosition(int initial) {
        this.value = new MutableState(initial);
    }

    public int getValue() {
        return (Integer) value.getValue();
    }

    /** Scrolls to offset, kept within 0..maxValue. */
    public void scrollTo(int offset) {
        value.setValue(Math.max(0, Math.min(offset, maxValue)));
    }

    /** rememberScrollState(): one ScrollPosition per call site, starting at 0. */
    public static ScrollPosition remember(ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ScrollPosition(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollPosition) remembered;
    }
}
