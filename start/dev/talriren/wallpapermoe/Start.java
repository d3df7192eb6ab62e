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
        server.stop();
    }

    static void write(View view, File file) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("Wrote " + file.getAbsolutePath());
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
