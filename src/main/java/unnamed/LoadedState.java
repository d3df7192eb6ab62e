/*
 * What the app's screens show once the state file has been read (AppViewModel.stateFlow): the app
 * state and whether the controller is taking a wallpaper now.
 */
package unnamed;

import java.util.Objects;

public final class LoadedState {
    public final AuthResult appData;
    public final boolean importing;

    public LoadedState(AuthResult appData, boolean importing) {
        this.appData = appData;
        this.importing = importing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadedState)) {
            return false;
        }
        LoadedState that = (LoadedState) other;
        return Objects.equals(appData, that.appData) && importing == that.importing;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(appData) * 31 + Boolean.hashCode(importing);
    }

    @Override
    public String toString() {
        return "LoadedState(appData=" + appData + ", importing=" + importing + ")";
    }
}
