/*
 * The app's start under Robolectric as its host: starts the stand-in servers with a folder of
 * sample images and points the app's hosts at them, creates MoeApp, takes MainActivity through
 * create, start and resume, writes a PNG of its window and prints the views and texts it shows.
 * Run it with the README's start command; the PNGs go to target/start/ (or the folder given).
 */
package dev.talriren.wallpapermoe;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import standins.NekosBestStandIn;
import standins.SampleImages;
import standins.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    static File out = new File("target/start");

    public static void main(String[] args) {
        if (args.length > 0) {
            out = new File(args[0]);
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
        File images = SampleImages.create(Files.createTempDirectory("standin-images").toFile(), 3, "neko", "waifu");
        StandInServer server = new StandInServer(images);
        server.host("nekos.best", new NekosBestStandIn(server));
        String address = server.start();
        System.setProperty("wallpapermoe.standins", address);
        System.out.println("Stand-in servers on " + address + ", images from " + images);

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        System.out.println("MainActivity " + activity.e.currentState);
        View decor = activity.getWindow().getDecorView();
        write(decor, new File(out, "main-activity.png"));
        print(decor, "");
        unnamed.HostView host = unnamed.HostView.find(decor);
        if (host != null) {
            System.out.println("The window shows:");
            System.out.println(host.describe());
        }

        // The user picks the app's live wallpaper; the system starts its engine on a surface.
        MoeApp app = (MoeApp) activity.getApplication();
        org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        android.app.WallpaperManager.getInstance(app).setWallpaperComponent(
                new android.content.ComponentName(app, dev.talriren.wallpapermoe.service.MoeWallpaperService.class));
        WallpaperHost wallpaper = new WallpaperHost(540, 1200);
        // The engine's start asks for a first wallpaper; the screenless activity then takes the next.
        unnamed.AppContainer container = app.getAppComponent();
        waitFor(() -> shown(container) != null && wallpaper.pixel(270, 600) != 0xFF101014);
        System.out.println("First wallpaper: " + shown(container));
        write(wallpaper.last(), new File(out, "wallpaper-first.png"));
        Object first = shown(container);
        Robolectric.buildActivity(NextWallpaperActivity.class).setup();
        waitFor(() -> shown(container) != first);
        waitFor(() -> wallpaper.pixel(270, 600) == wallpaper.pixel(270, 600) && !wallpaper.engine.bitmapCache.isEmpty());
        for (int i = 0; i < 60; i++) {
            step();
        }
        System.out.println("Next wallpaper: " + shown(container));
        write(wallpaper.last(), new File(out, "wallpaper-next.png"));
        System.out.println("Requests the stand-ins served: " + server.log);
        server.stop();
    }

    static Object shown(unnamed.AppContainer container) {
        unnamed.AuthResult state = (unnamed.AuthResult) container.stateStore.stateFlow.getValue();
        return state == null ? null : state.shown.get(unnamed.ImportOptions.HOME);
    }

    static void step() throws InterruptedException {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        Thread.sleep(16);
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            step();
        }
    }

    static void write(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
    }

    static void write(View view, File file) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        write(bitmap, file);
    }

    static void print(View view, String indent) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + " " + view.getWidth() + "x" + view.getHeight() + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                print(group.getChildAt(index), indent + "  ");
            }
        }
    }
}
