/*
 * The initializers of MoeWallpaperService's lazy system services, by kind: 0 the KeyguardManager,
 * 1 the PowerManager, 2 the DisplayManager.
 */
package unnamed;

import android.app.KeyguardManager;
import android.hardware.display.DisplayManager;
import android.os.PowerManager;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;

/**
 * Looks up a system service through the service field, which must be set before invoke runs,
 * choosing the class by kind; any kind other than 0 or 1 falls through to DisplayManager, and each
 * call asks getSystemService again rather than keeping a result.
 */
public final class ServiceLazyInit implements Producer {
    public final byte kind;
    public MoeWallpaperService service;

    public ServiceLazyInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return service.getSystemService(KeyguardManager.class);
            case 1:
                return service.getSystemService(PowerManager.class);
            default:
                return service.getSystemService(DisplayManager.class);
        }
    }
}
