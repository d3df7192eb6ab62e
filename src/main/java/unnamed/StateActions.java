/*
 * The viewer's actions on its current image, as ActionButtons shows them: whether it is a
 * favorite, share, save to gallery, set favorite (called with the new value), and the options
 * menu (whether it is enabled, and what an option does).
 */
package unnamed;

public final class StateActions {
    public boolean favorite;
    public Producer onShare;
    public Producer onSave;
    public ObjectAction onToggleFavorite;
    public boolean optionsEnabled;
    public ObjectAction onOption;
}
