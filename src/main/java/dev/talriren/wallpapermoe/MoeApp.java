/*
 * Keeps the app-wide AppContainer in container, built by a StateTask bound to this application, and
 * hands it out through getAppComponent.
 */
package dev.talriren.wallpapermoe;

import android.app.Application;

import java.lang.invoke.VarHandle;

import unnamed.AppContainer;
import unnamed.LazyValue;
import unnamed.StateTask;

public final class MoeApp extends Application {
    public static final int STABLE;
    public final LazyValue container;

    static {
        STABLE = 0;
    }

    public MoeApp() {
        StateTask componentInitializer = new StateTask((byte) 4);
        componentInitializer.payload = this;
        VarHandle.storeStoreFence();
        // The app component is created on first use.
        container = new LazyValue(componentInitializer);
    }

    /**
     * Casts whatever container yields to AppContainer; NextWallpaperActivity reaches the
     * controller this way.
     */
    public final AppContainer getAppComponent() {
        return (AppContainer) this.container.getValue();
    }
}
