/*
 * Keeps the app-wide AppComponent in container, built by an ij1 bound to this application, and
 * hands it out through getAppComponent.
 */
package dev.talriren.wallpapermoe;

import android.app.Application;

import java.lang.invoke.VarHandle;

import unnamed.AppComponent;
import unnamed.ij1;
import unnamed.pd3;

public final class MoeApp extends Application {
    public static final int STABLE;
    public final pd3 container;

    static {
        STABLE = 0;
    }

    public MoeApp() {
        ij1 componentInitializer = new ij1((byte) 4);
        componentInitializer.f = this;
        VarHandle.storeStoreFence();
        // The app component is created on first use.
        container = new pd3(componentInitializer);
    }

    /**
     * Casts whatever container yields to AppComponent; NextWallpaperActivity reaches the
     * controller this way.
     */
    public final AppComponent getAppComponent() {
        return (AppComponent) this.container.getValue();
    }
}
