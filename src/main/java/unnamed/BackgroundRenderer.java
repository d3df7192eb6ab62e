/*
 * Draws a background by handing the stored action, modifier, enabled flag, shape, background
 * color, border color and border stroke to BackgroundKt.drawBackground with the given composer,
 * then returns the unit object.
 */
package unnamed;

public final class BackgroundRenderer implements IndexPredicate {
    public Task action;
    public Modifier modifier;
    public boolean enabled;
    public Shape shape;
    public long backgroundColor;
    public long borderColor;
    public Style borderStroke;

    @Override
    public final Object renderContent(final Object composer, final Object changed) {
        final Connection connection = (Connection) composer;
        BackgroundKt.drawBackground(this.action, this.modifier, this.enabled, this.shape, this.backgroundColor, this.borderColor, this.borderStroke, connection, SetUtils.updateChangedFlags(439));
        return UnitObject.INSTANCE;
    }
}
