/*
 * Drives the app's window under Robolectric as a user would: finds what the window shows by its
 * text or description (the Compose host's dump), taps it, drags to scroll, types into its fields,
 * lets the main thread run, and writes PNGs of the window. Used by the start and the tests.
 */
package dev.talriren.wallpapermoe;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Shadows;

import unnamed.HostView;
import unnamed.ImageElement;
import unnamed.TreeNode;

public final class UiDriver {
    private static final Pattern BOUNDS = Pattern.compile("\\[(-?\\d+),(-?\\d+)\\]\\[(-?\\d+),(-?\\d+)\\]");

    private UiDriver() {
    }

    /** Lets the main thread and the app's background work run for a moment. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        try {
            Thread.sleep(16);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles until done holds, or about ten seconds. */
    public static boolean waitFor(BooleanSupplier done) {
        for (int i = 0; i < 600; i++) {
            if (done.getAsBoolean()) {
                return true;
            }
            idle();
        }
        return done.getAsBoolean();
    }

    public static HostView host(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        layout(decor);
        return HostView.find(decor);
    }

    /** The images (Image and Icon elements) the window's nodes carry. */
    public static List<ImageElement> images(Activity activity) {
        List<ImageElement> images = new ArrayList<>();
        List<TreeNode> nodes = new ArrayList<>(Arrays.asList(host(activity).root));
        while (!nodes.isEmpty()) {
            TreeNode node = nodes.remove(nodes.size() - 1);
            nodes.addAll(node.childNodes());
            for (TreeNode.ElementBox box : node.elements) {
                if (box.element instanceof ImageElement) {
                    images.add((ImageElement) box.element);
                }
            }
        }
        return images;
    }

    /** What the window shows, one line a node (HostView.describe). */
    public static String dump(Activity activity) {
        return host(activity).describe();
    }

    public static boolean shows(Activity activity, String text) {
        return dump(activity).contains("\"" + text + "\"");
    }

    /** Taps the middle of the node showing text (or described so); fails when there is none. */
    public static void tap(Activity activity, String text) {
        tap(activity, text, 0);
    }

    /** Measures and lays the window out at the display's size (robolectric.properties gives a phone's). */
    static void layout(View decor) {
        DisplayMetrics display = decor.getResources().getDisplayMetrics();
        decor.measure(View.MeasureSpec.makeMeasureSpec(display.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(display.heightPixels, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
    }

    /** Writes a PNG of the window. */
    public static void png(Activity activity, File file) throws Exception {
        write(bitmap(activity), file);
    }

    public static void write(Bitmap bitmap, File file) throws Exception {
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** The bounds (left, top, right, bottom) of the node showing text (or described or stated so); fails when there is none. */
    public static int[] bounds(Activity activity, String text) {
        return bounds(activity, text, 0);
    }

    /** Taps the window at x, y (window pixels) like a finger. */
    public static void tapAt(Activity activity, float x, float y) {
        pressAt(activity, x, y);
        idle();
    }

    /** As tapAt, but the main thread doesn't run after it: the screen shows no change yet. */
    public static void pressAt(Activity activity, float x, float y) {
        HostView host = host(activity);
        int[] at = new int[2];
        host.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x - at[0], y - at[1], 0));
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x - at[0], y - at[1], 0));
    }

    /** Types text into the window's field labelled label (an EditText with that hint). */
    public static void type(Activity activity, String label, String text) {
        find(activity.getWindow().getDecorView(), EditText.class, view -> label.equals(String.valueOf(view.getHint()))).setText(text);
        idle();
    }

    /** The first view of type under view (itself included, depth first) that passes test, or null. */
    public static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        for (int index = 0; view instanceof ViewGroup && index < ((ViewGroup) view).getChildCount(); index++) {
            T found = find(((ViewGroup) view).getChildAt(index), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags a finger from x, fromY to x, toY (window pixels) in ten moves, as a user scrolls. */
    public static void drag(Activity activity, float x, float fromY, float toY) {
        drag(activity, x, fromY, x, toY);
    }

    /** Drags a finger from fromX, fromY to toX, toY (window pixels) in ten moves. */
    public static void drag(Activity activity, float fromX, float fromY, float toX, float toY) {
        HostView host = host(activity);
        int[] at = new int[2];
        host.getLocationInWindow(at);
        long now = SystemClock.uptimeMillis();
        host.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX - at[0], fromY - at[1], 0));
        for (int step = 1; step <= 10; step++) {
            float x = fromX + (toX - fromX) * step / 10 - at[0];
            float y = fromY + (toY - fromY) * step / 10 - at[1];
            host.dispatchTouchEvent(MotionEvent.obtain(now, now + 16 * step, MotionEvent.ACTION_MOVE, x, y, 0));
            idle();
        }
        host.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, toX - at[0], toY - at[1], 0));
        idle();
    }

    /** The bounds, as bounds(activity, text) gives them, of the index-th node (from 0, in dump order) showing text. */
    public static int[] bounds(Activity activity, String text, int index) {
        int found = 0;
        for (String line : dump(activity).split("\n")) {
            if (line.contains("\"" + text + "\"") && found++ == index) {
                Matcher bounds = BOUNDS.matcher(line);
                bounds.find();
                return new int[] {Integer.parseInt(bounds.group(1)), Integer.parseInt(bounds.group(2)),
                        Integer.parseInt(bounds.group(3)), Integer.parseInt(bounds.group(4))};
            }
        }
        throw new AssertionError("No node " + index + " shows \"" + text + "\" in:\n" + dump(activity));
    }

    /** Taps the middle of the index-th node showing text (when several show it). */
    public static void tap(Activity activity, String text, int index) {
        int[] bounds = bounds(activity, text, index);
        tapAt(activity, (bounds[0] + bounds[2]) / 2f, (bounds[1] + bounds[3]) / 2f);
    }

    /** What the window draws, as png writes it. */
    public static Bitmap bitmap(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        layout(decor);
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }
}
