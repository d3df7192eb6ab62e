/*
 * Adapts TracingContent.render to a two-argument action, passing the stored flags with bit 0 set
 * and ignoring the flags supplied at call time.
 */
package unnamed;

public final class ContentLambda implements BinaryAction {
    public boolean tracing;
    public BinaryAction content;
    public int changed;

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        int changedBitmap = ((Integer) changedFlags).intValue();
        TracingContent.render(this.tracing, this.content, (UiComposer) composer, ChangedFlags.update(this.changed | 1));
        return UnitResult.INSTANCE;
    }
}
