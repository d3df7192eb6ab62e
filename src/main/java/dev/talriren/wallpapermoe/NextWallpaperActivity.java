/*
 * A screenless activity that either opens MainActivity or starts an ImportAction on the shared
 * ImportSource, then always closes itself before onCreate returns.
 */
package dev.talriren.wallpapermoe;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.PathInterpolator;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;

import unnamed.ImportAction;
import unnamed.ImportSource;
import unnamed.ActivityHelpers;

public final class NextWallpaperActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PathInterpolator interpolator = MoeWallpaperService.interpolator;
        // Skip to the next wallpaper when ours is active, otherwise open the app.
        if (!ActivityHelpers.isOwnLiveWallpaperActive(this)) {
            Intent intent = new Intent(this, MainActivity.class);
            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so MainActivity starts in a task of its
            // own.
            intent.addFlags(268435456);
            startActivity(intent);
        } else {
            Application application = getApplication();
            ImportSource controller = ((MoeApp) application).getAppComponent().importer;
            // The task is built with the same controller it is launched on, with null and 0 as its
            // other arguments.
            controller.execute(new ImportAction(controller, null, (byte) 0));
        }
        // finish runs on both branches, so this activity never stays on screen.
        finish();
    }
}
