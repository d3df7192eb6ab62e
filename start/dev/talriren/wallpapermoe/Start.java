/*
 * The app's start under Robolectric as its host: starts the stand-in servers with a folder of
 * sample images and points the app's hosts at them, creates MoeApp, takes MainActivity through
 * create, start and resume, writes a PNG of its window and prints what it shows. It then picks the
 * app's live wallpaper, runs the engine as the system would (its first frames as PNGs), takes the
 * next wallpaper through the screenless activity, and shows the app's tabs with the new state.
 * Run it with the README's start command; the PNGs go to target/start/ (or the folder given).
 */
package dev.talriren.wallpapermoe;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;
import standins.PixivStandIn;
import standins.SampleImages;
import standins.StandInServer;
import unnamed.AppContainer;
import unnamed.AuthResult;
import unnamed.ImportOptions;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    /** Robolectric's sandbox loads this class afresh, so the folder comes through a system property. */
    static File out = new File(System.getProperty("wallpapermoe.start.out", "target/start"));

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("wallpapermoe.start.out", args[0]);
        }
        Result result = JUnitCore.runClasses(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        out.mkdirs();
        File images = SampleImages.create(Files.createTempDirectory("standin-images").toFile(), 3,
                "neko", "waifu", "wallpapers", "recommended");
        StandInServer server = new StandInServer(images).allHosts("key");
        new PixivStandIn(server).install();
        String address = server.start();
        System.setProperty("wallpapermoe.standins", address);
        System.out.println("Stand-in servers on " + address + ", images from " + images);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        UiDriver.waitFor(() -> UiDriver.shows(activity, "Today"));
        System.out.println("MainActivity " + activity.lifecycleRegistry.currentState);
        show(activity, "main-activity.png");
        print(activity.getWindow().getDecorView(), "");

        // The user picks the app's live wallpaper; the system starts its engine on a surface.
        MoeApp app = (MoeApp) activity.getApplication();
        Shadows.shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, MoeWallpaperService.class));
        WallpaperHost wallpaper = new WallpaperHost(540, 1200);
        // The engine's start asks for a first wallpaper; the screenless activity then takes the next.
        AppContainer container = app.getAppComponent();
        UiDriver.waitFor(() -> shown(container) != null && wallpaper.pixel(270, 600) != 0xFF101014);
        System.out.println("First wallpaper: " + shown(container));
        write(wallpaper, "wallpaper-first.png");
        Object first = shown(container);
        Robolectric.buildActivity(NextWallpaperActivity.class).setup();
        UiDriver.waitFor(() -> shown(container) != first);
        for (int i = 0; i < 60; i++) {
            UiDriver.idle();
        }
        System.out.println("Next wallpaper: " + shown(container));
        write(wallpaper, "wallpaper-next.png");

        // The app again: Today with both screens' wallpapers, then the other tabs.
        UiDriver.waitFor(() -> !UiDriver.dump(activity).contains("Preview unavailable"));
        show(activity, "today.png");
        UiDriver.tap(activity, "Studio");
        show(activity, "studio.png");
        UiDriver.tap(activity, "Settings");
        show(activity, "settings.png");
        System.out.println("Requests the stand-ins served: " + server.log);
        server.stop();
    }

    static Object shown(AppContainer container) {
        AuthResult state = (AuthResult) container.stateStore.stateFlow.getValue();
        return state == null ? null : state.shown.get(ImportOptions.HOME);
    }

    static void show(MainActivity activity, String name) throws Exception {
        File file = new File(out, name);
        UiDriver.png(activity, file);
        System.out.println("Wrote " + file.getAbsolutePath() + "; the window shows:");
        System.out.println(UiDriver.dump(activity));
    }

    static void write(WallpaperHost wallpaper, String name) throws Exception {
        File file = new File(out, name);
        UiDriver.write(wallpaper.last(), file);
        System.out.println("Wrote " + file.getAbsolutePath());
    }

    static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight());
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                print(group.getChildAt(index), indent + "  ");
            }
        }
    }
}
