/*
 * Route to the settings of one screen, home or lock (Kotlin ui.Route.ScreenSettings).
 */
package unnamed;

import dev.talriren.wallpapermoe.ui.Route$ScreenSettings$Companion;

/**
 * Route to one screen's settings, whose equality, hash code and string form all come from its
 * single screen value. Two routes for the same screen therefore compare equal, and they also share
 * a navigation content key, since RouteKeyLambdas keys routes by toString.
 */
public final class Route$ScreenSettings implements Route {
    public static final Route$ScreenSettings$Companion Companion = new Route$ScreenSettings$Companion();
    public final ImportOptions screen;

    public Route$ScreenSettings(ImportOptions screen) {
        this.screen = screen;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Route$ScreenSettings)) {
            return false;
        }
        Route$ScreenSettings that = (Route$ScreenSettings) other;
        // The screen is dereferenced here and in hashCode, so it must not be null; a null screen
        // throws NullPointerException instead of comparing.
        return this.screen.equals(that.screen);
    }

    @Override
    public int hashCode() {
        int result = this.screen.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ScreenSettings(screen=" + this.screen + ")";
    }
}
