/*
 * Receivers of the app, by kind; 1 is MoeWallpaperService's receiver of screen off, screen on and
 * unlock. Screen off asks the controller for the next wallpaper of every screen set to change at
 * screen off, and makes each engine's switch to a new wallpaper wait while the display is still on
 * (switchPending), so it happens unseen. Screen on and unlock end that wait. Each engine then
 * reads the keyguard again (the unlock animated) and refreshes.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;

public final class ScreenStateReceiver extends BroadcastReceiver {
    public final Object owner;
    public final byte kind;

    public ScreenStateReceiver(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        MoeWallpaperService service = (MoeWallpaperService) owner;
        boolean screenOff = Intent.ACTION_SCREEN_OFF.equals(intent.getAction());
        if (screenOff) {
            ImportSource importer = service.getAppContainer().importer;
            importer.execute(new ImportAction(importer, null, (byte) 2));
        }
        boolean locked = ((KeyguardManager) service.lazyFirst.getValue()).isKeyguardLocked();
        boolean unlock = Intent.ACTION_USER_PRESENT.equals(intent.getAction());
        for (WallpaperEngine engine : service.engines) {
            engine.switchPending = screenOff;
            engine.updateInteractive(locked, unlock);
            engine.refresh(false);
        }
    }
}
