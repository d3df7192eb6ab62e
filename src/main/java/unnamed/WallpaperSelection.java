/*
 * What the wallpaper engine shows, taken from the app state: the blob name of the image on the
 * home and on the lock screen (null: nothing shown yet), each screen's appearance and the home
 * parallax. Compared by value, so refresh switches only on a real change.
 */
package unnamed;

import java.util.Objects;

public final class WallpaperSelection {
    public String homeName;
    public String lockName;
    public Appearance homeAppearance;
    public Appearance lockAppearance;
    public float homeParallax;

    /**
     * The selection of state: each screen shows what state.shown holds for the screen whose feed
     * serves it, so a lock screen that follows home shows home's image.
     */
    public static WallpaperSelection of(AuthResult state) {
        WallpaperSelection selection = new WallpaperSelection();
        Shown home = state.shown.get(ImportOptions.HOME);
        Shown lock = state.shown.get(state.resolveTarget(ImportOptions.LOCK));
        selection.homeName = home != null ? home.image.fileId : null;
        selection.lockName = lock != null ? lock.image.fileId : null;
        selection.homeAppearance = state.homeAppearance;
        selection.lockAppearance = state.lockAppearance;
        selection.homeParallax = state.homeParallax;
        return selection;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WallpaperSelection)) {
            return false;
        }
        WallpaperSelection that = (WallpaperSelection) other;
        return Objects.equals(this.homeName, that.homeName)
                && Objects.equals(this.lockName, that.lockName)
                && Objects.equals(this.homeAppearance, that.homeAppearance)
                && Objects.equals(this.lockAppearance, that.lockAppearance)
                && Float.compare(this.homeParallax, that.homeParallax) == 0;
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.homeName);
        result = result * 31 + Objects.hashCode(this.lockName);
        result = result * 31 + Objects.hashCode(this.homeAppearance);
        result = result * 31 + Objects.hashCode(this.lockAppearance);
        result = result * 31 + Float.hashCode(this.homeParallax);
        return result;
    }

    @Override
    public String toString() {
        return "WallpaperSelection(homeName=" + this.homeName + ", lockName=" + this.lockName + ", homeAppearance="
                + this.homeAppearance + ", lockAppearance=" + this.lockAppearance + ", homeParallax=" + this.homeParallax + ")";
    }
}
