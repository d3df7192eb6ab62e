/*
 * The screen settings' "Change wallpaper" choice (ComposableLambdaHost case 2), kind 26: picking an
 * interval (a WallpaperInterval) edits the feed of the screen through ActionLambda kind 26,
 * with the OptionsEditor of the view model's image store.
 */
package unnamed;

public final class IntervalSelectCallback implements OneArgCallback {
    public final byte kind;
    public Object imageStore;
    public Object screen;

    public IntervalSelectCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object interval) {
        ActionLambda edit = new ActionLambda(kind);
        edit.first = OptionsEditor.of(imageStore);
        edit.second = screen;
        return edit.invoke(interval);
    }
}
