/*
 * MoeWallpaperService's display listener: a changed display (its state going off, dozing or on)
 * makes every engine refresh, so a switch that waits for the display to be off can go ahead.
 */
package unnamed;

import android.hardware.display.DisplayManager;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;

public final class DisplayListenerImpl implements DisplayManager.DisplayListener {
    public MoeWallpaperService service;

    @Override
    public void onDisplayAdded(int displayId) {
    }

    @Override
    public void onDisplayRemoved(int displayId) {
    }

    @Override
    public void onDisplayChanged(int displayId) {
        for (WallpaperEngine engine : service.engines) {
            engine.refresh(false);
        }
    }
}
