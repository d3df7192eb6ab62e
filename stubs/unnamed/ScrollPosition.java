/*
 * Stand-in for Compose's ScrollState (rememberScrollState): the scroll offset in pixels (a state,
 * so a change lays the scrolled node out again) and its largest value, known once measured. The
 * offset is saved with the saveable state.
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

    /** rememberScrollState(): one ScrollPosition per call site, starting at 0 or at the offset saved. */
    public static ScrollPosition remember(ComposerImpl composer) {
        return (ScrollPosition) Saveables.rememberSaveable(new Object[0], SAVER, () -> new ScrollPosition(0), composer, 0);
    }

    private static final ValueSaver SAVER = new ValueSaver() {
        @Override
        public Object save(Object scope, Object value) {
            return ((ScrollPosition) value).getValue();
        }

        @Override
        public Object restore(Object saved) {
            return new ScrollPosition((Integer) saved);
        }
    };
}
