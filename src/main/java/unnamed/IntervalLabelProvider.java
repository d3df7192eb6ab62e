/*
 * Labels of choice options, as (option, composer, changed) -> String: kind 13 gives the label of
 * a WallpaperInterval (WallpaperLabels.getIntervalLabelRes).
 */
package unnamed;

public final class IntervalLabelProvider implements ThreeArgFunction {
    public final byte kind;

    public IntervalLabelProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object option, Object composer, Object changed) {
        return ComposeStrings.getString(WallpaperLabels.getIntervalLabelRes((WallpaperInterval) option), (ComposerImpl) composer);
    }
}
