/*
 * Hosts the live wallpaper: each engine request gets a new WallpaperEngine built around this
 * service, and on configuration changes every engine in the shared list is asked to refresh. While
 * the service lives, it listens for screen-off, screen-on and unlock broadcasts and for display
 * changes. Both registrations are made in onCreate and removed in onDestroy. The constructor
 * prepares three lazily resolved values, the third giving the DisplayManager used for display
 * callbacks. The app-wide container is taken from the MoeApp application object.
 */
package dev.talriren.wallpapermoe.service;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.animation.PathInterpolator;

import dev.talriren.wallpapermoe.MoeApp;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Set;

import unnamed.AppContainer;
import unnamed.CollectionUtils;
import unnamed.DisplayListenerImpl;
import unnamed.DisplayRegistrar;
import unnamed.ScreenStateReceiver;
import unnamed.ServiceLazy;
import unnamed.ServiceLazyInit;
import unnamed.WallpaperEngine;

public final class MoeWallpaperService extends WallpaperService {

    public static final Set<Integer> enabledCodes = CollectionUtils.setOf(new Integer[]{1, 3, 4, 6});

    /**
     * Cubic Bézier easing from (0,0) to (1,1) with control points (0.2, 0) and (0, 1): a short
     * slow start, then a steep rise that flattens out long before the end.
     */
    public static final PathInterpolator interpolator = new PathInterpolator(
            0.20f, 0.00f, 0.00f, 1.00f
    );

    public final ServiceLazy lazyFirst;
    public final ServiceLazy lazySecond;
    // resolves to the DisplayManager
    public final ServiceLazy displayManagerLazy;
    /**
     * Shared list that onConfigurationChanged walks; this class reads it but never adds to it.
     */
    public final ArrayList<WallpaperEngine> engines;

    public final DisplayListenerImpl displayListener;
    public final ScreenStateReceiver screenStateReceiver;

    public MoeWallpaperService() {
        ServiceLazyInit firstInit = new ServiceLazyInit((byte) 0);
        firstInit.service = this;
        // Orders the write of the service field before the store of the ServiceLazy holding this
        // init object, so no reader can see the init without its service.
        VarHandle.storeStoreFence();
        this.lazyFirst = new ServiceLazy(firstInit);
        ServiceLazyInit secondInit = new ServiceLazyInit((byte) 1);
        secondInit.service = this;
        VarHandle.storeStoreFence();
        this.lazySecond = new ServiceLazy(secondInit);
        ServiceLazyInit displayManagerInit = new ServiceLazyInit((byte) 2);
        displayManagerInit.service = this;
        VarHandle.storeStoreFence();
        this.displayManagerLazy = new ServiceLazy(displayManagerInit);
        this.engines = new ArrayList<WallpaperEngine>();
        DisplayListenerImpl displayListener = new DisplayListenerImpl();
        displayListener.service = this;
        VarHandle.storeStoreFence();
        this.displayListener = displayListener;
        // Receives the screen-state broadcasts registered in onCreate; it is built with this
        // service and a byte tag.
        this.screenStateReceiver = new ScreenStateReceiver(this, (byte) 1);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        final var filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        registerReceiver(screenStateReceiver, filter);

        // Both branches register the same listener with delivery on the main thread: from API 36
        // through an executor, before that through a Handler on the main looper.
        if (Build.VERSION.SDK_INT >= 36) {
            DisplayRegistrar.register(
                    (DisplayManager) displayManagerLazy.getValue(),
                    getMainExecutor(),
                    displayListener
            );
        } else {
            ((DisplayManager) displayManagerLazy.getValue()).registerDisplayListener(
                    displayListener,
                    new Handler(getMainLooper())
            );
        }
    }

    @Override
    public void onDestroy() {
        ((DisplayManager) displayManagerLazy.getValue()).unregisterDisplayListener(displayListener);
        unregisterReceiver(screenStateReceiver);
        super.onDestroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Each engine is refreshed with false after the superclass has handled the new
        // configuration; with no engines the loop does nothing.
        int size = engines.size();
        for (int index = 0; index < size; index++) {
            engines.get(index).refresh(false);
        }
    }

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine(this);
    }

    public final AppContainer getAppContainer() {
        Application application = getApplication();
        // getClass() is called only to throw NullPointerException when there is no application;
        // the cast then requires the application to be a MoeApp.
        application.getClass();
        return ((MoeApp) application).getAppComponent();
    }
}
