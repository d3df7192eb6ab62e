/*
 * Frame callback the engine keeps posted while the keyguard is locked and the wallpaper visible
 * on an interactive screen: each frame it reads the keyguard again, so the switch from the lock
 * screen's frame to home's starts, animated, on the frame the keyguard goes away (the unlock
 * broadcast comes later). updateInteractive posts it again while still locked.
 */
package unnamed;

import android.app.KeyguardManager;
import android.view.Choreographer;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;

public final class LockStateCallback implements Choreographer.FrameCallback {
    public WallpaperEngine engine;
    public MoeWallpaperService service;

    @Override
    public void doFrame(long frameTimeNanos) {
        KeyguardManager keyguard = (KeyguardManager) service.lazyFirst.getValue();
        engine.updateInteractive(keyguard.isKeyguardLocked(), true);
    }
}
