package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.Appearance;
import unnamed.AuthResult;
import unnamed.ImportOptions;
import unnamed.NekosBestIndexResult;
import unnamed.NekosBestSource;
import unnamed.NetworkKind;
import unnamed.SourceSelection;
import unnamed.WallpaperImage;
import unnamed.WallpaperInterval;
import unnamed.WorkManagerCore;
import unnamed.WorkSpecData;
import unnamed.WorkState;

/**
 * Today's screen settings of the home and the lock screen, what the engine and the prepare worker
 * make of them, and Today's history.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenSettingsTest {
    private AppHarness app;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = new AppHarness("neko", "waifu");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Screen settings")));
    }

    /** On Today: selects the preview of screen ("Home screen", "Lock screen") and opens its settings. */
    private void openSettingsOf(String screen) {
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Screen settings")));
        UiDriver.tap(activity, screen);
        UiDriver.tap(activity, "Screen settings");
        assertTrue(UiDriver.waitFor(() -> UiDriver.dump(activity).contains("text=\"" + screen + "\" heading")));
    }

    /** Picks option in the menu of the choice row label. */
    private void choose(String label, String option) {
        UiDriver.tap(activity, label);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, option)));
        UiDriver.tap(activity, option);
    }

    /** Taps position index of the stepped slider whose state reads state (positions cells across it). */
    private void slide(String state, int index, int positions) {
        press(UiDriver.bounds(activity, state), index, positions);
        UiDriver.idle();
    }

    /** As slide, on the slider at bounds, but the main thread doesn't run after it: the screen shows no change yet. */
    private void press(int[] bounds, int index, int positions) {
        UiDriver.pressAt(activity, bounds[0] + (bounds[2] - bounds[0]) * (index + 0.5f) / positions, (bounds[1] + bounds[3]) / 2f);
    }

    @Test
    public void screenSettingsOpenTheScreenSelectedOnTodayAfterARoundTrip() {
        start();
        openSettingsOf("Lock screen");
        UiDriver.tap(activity, "Back");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Screen settings")));
        UiDriver.tap(activity, "Screen settings");
        assertTrue(UiDriver.waitFor(() -> UiDriver.dump(activity).contains("text=\"Lock screen\" heading")));
    }

    @Test
    public void twoAppearanceSlidersMovedInARowBothStay() throws Exception {
        start();
        openSettingsOf("Home screen");
        int[] brightness = UiDriver.bounds(activity, "Brightness 100%");
        int[] contrast = UiDriver.bounds(activity, "Contrast 100%");
        // Contrast is moved before the screen has shown brightness's change.
        press(brightness, 5, 21);
        press(contrast, 15, 21);
        app.await(s -> s.homeAppearance.equals(new Appearance(0.5f, 1.5f, 0f)));
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Brightness 50%") && UiDriver.shows(activity, "Contrast 150%")));
    }




    @Test
    public void eachScreenSettingIsSavedInTheAppState() throws Exception {
        String first = app.current().home.sourceId;
        String second = app.add("Cats", new NekosBestSource(Collections.singletonList("neko"), NekosBestIndexResult.RANDOM));
        start();
        openSettingsOf("Home screen");
        choose("Change wallpaper", "Every 6 hours");
        app.await(s -> s.home.frequency == WallpaperInterval.HOURS_6);
        UiDriver.tap(activity, "Cats");
        app.await(s -> second.equals(s.home.sourceId));
        // Brightness and contrast go 0..2 and blur 0..1, each in 21 positions.
        slide("Brightness 100%", 5, 21);
        slide("Contrast 100%", 15, 21);
        slide("Blur 0%", 10, 21);
        AuthResult state = app.await(s -> s.homeAppearance.blur == 0.5f);
        assertEquals(new Appearance(0.5f, 1.5f, 0.5f), state.homeAppearance);
        assertEquals(new Appearance(), state.lockAppearance);
        assertTrue(UiDriver.shows(activity, "Brightness 50%"));

        UiDriver.tap(activity, "Back");
        openSettingsOf("Lock screen");
        // While the lock screen follows home, its feed is home's.
        assertTrue(UiDriver.shows(activity, "On"));
        choose("Change wallpaper", "Never");
        state = app.await(s -> s.home.frequency == WallpaperInterval.NEVER);
        assertNull(state.lock);
        // Not following any more, it keeps home's feed as its own and changes only that.
        UiDriver.tap(activity, "Same as home screen");
        app.await(s -> s.lock != null);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Off")));
        choose("Change wallpaper", "Every hour");
        UiDriver.tap(activity, "nekos.best");
        slide("Brightness 100%", 15, 21);
        state = app.await(s -> s.lockAppearance.brightness == 1.5f && first.equals(s.lock.sourceId));
        assertEquals(new SourceSelection(first, WallpaperInterval.HOUR_1), state.lock);
        assertEquals(new SourceSelection(second, WallpaperInterval.NEVER), state.home);
        assertEquals(0.5f, state.homeAppearance.brightness, 0f);

        // The state file on disk has them too.
        File file = new File(app.app.getFilesDir(), "state.json");
        assertTrue(UiDriver.waitFor(() -> "1.5".equals(stored(file, "lockAppearance", "brightness"))));
        assertEquals(first, stored(file, "lock", "sourceId"));
        assertEquals("HOUR_1", stored(file, "lock", "frequency"));
        assertEquals("NEVER", stored(file, "home", "frequency"));
        assertEquals("0.5", stored(file, "homeAppearance", "blur"));

        // Following home again drops the lock screen's own feed.
        UiDriver.tap(activity, "Same as home screen");
        assertNull(app.await(s -> s.lock == null).lock);
    }

    /** The value of key in the object named object of the state file, or null before there is one. */
    private static String stored(File file, String object, String key) {
        try {
            JsonObject state = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(new String(Files.readAllBytes(file.toPath()), "UTF-8")));
            return JsonElementKt.getJsonPrimitive(JsonElementKt.getJsonObject(state.get(object)).get(key)).getContent();
        } catch (Exception notYet) {
            return null;
        }
    }

    /** The prepare work the app has enqueued last (its unique name is "prepare"). */
    private WorkSpecData prepareWork() {
        WorkManagerCore work = WorkManagerCore.getInstance(app.app);
        List<WorkSpecData> specs = work.workDatabase.workSpecDao().specsForName(work.workDatabase, "prepare");
        return specs.isEmpty() ? null : specs.get(specs.size() - 1);
    }

    /** Whether each channel of dim is half of that of bright (give or take rounding). */
    private static boolean halves(int bright, int dim) {
        return Math.abs(Color.red(bright) / 2f - Color.red(dim)) <= 2 && Math.abs(Color.green(bright) / 2f - Color.green(dim)) <= 2
                && Math.abs(Color.blue(bright) / 2f - Color.blue(dim)) <= 2;
    }

    @Test
    public void theEngineAndThePrepareWorkerFollowTheSettings() throws Exception {
        // The host's mobile data: a metered network with internet.
        ConnectivityManager connectivity = app.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
        // The app's live wallpaper on both screens; its engine's start shows a first wallpaper.
        app.pickTheLiveWallpaper();
        WallpaperHost wallpaper = new WallpaperHost(90, 160);
        start();
        assertTrue(UiDriver.waitFor(() -> app.current().shown.get(ImportOptions.HOME) != null));
        // The sample images are of one colour each.
        int colour = BitmapFactory.decodeFile(app.container.blobStore.fileFor(app.current().shown.get(ImportOptions.HOME).image.fileId).getPath())
                .getPixel(0, 0);
        assertTrue(UiDriver.waitFor(() -> wallpaper.pixel(45, 80) == colour));

        // Home's brightness at 50%: the engine draws the image at half its brightness.
        openSettingsOf("Home screen");
        slide("Brightness 100%", 5, 21);
        assertTrue(UiDriver.waitFor(() -> halves(colour, wallpaper.pixel(45, 80))));

        // The work that prepared home's next wallpaper asked for any connected network.
        app.await(s -> !s.prepared.getOrDefault(ImportOptions.HOME, Collections.emptyList()).isEmpty());
        assertEquals(NetworkKind.CONNECTED, prepareWork().constraints.networkKind);
        // Downloads only on unmetered networks, then the lock screen gets a feed of its own: the work
        // that is to prepare for it asks for an unmetered network and waits.
        UiDriver.tap(activity, "Back");
        UiDriver.tap(activity, "Settings");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Download only on unmetered networks")));
        UiDriver.tap(activity, "Download only on unmetered networks");
        app.await(s -> s.unmeteredOnly);
        UiDriver.tap(activity, "Today");
        openSettingsOf("Lock screen");
        UiDriver.tap(activity, "Same as home screen");
        assertTrue(UiDriver.waitFor(() -> prepareWork().constraints.networkKind == NetworkKind.UNMETERED));
        assertEquals(WorkState.ENQUEUED, prepareWork().state);
        assertNull(app.current().prepared.get(ImportOptions.LOCK));
    }

    @Test
    public void theHistoryListsTheWallpapersShownAndOneOpensInTheViewer() throws Exception {
        // Its categories in turn, so the two wallpapers differ.
        app.use(new NekosBestSource(Arrays.asList("neko", "waifu"), NekosBestIndexResult.IN_TURN));
        start();
        assertTrue(UiDriver.shows(activity, "No wallpapers shown yet."));
        while (app.state().history.size() < 5) {
            assertTrue(app.next(ImportOptions.HOME));
        }
        // Newest first; the oldest lies below the window until the list is dragged up.
        List<WallpaperImage> history = app.state().history;
        String newest = "Wallpaper 1 of 5 by " + history.get(0).artist;
        String second = "Wallpaper 2 of 5 by " + history.get(1).artist;
        String older = "Wallpaper 5 of 5 by " + history.get(4).artist;
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, second)));
        assertTrue(UiDriver.bounds(activity, newest)[1] < UiDriver.bounds(activity, second)[1]);
        assertFalse(UiDriver.shows(activity, "No wallpapers shown yet."));
        assertFalse(UiDriver.shows(activity, older));
        int[] at = UiDriver.bounds(activity, second);
        UiDriver.drag(activity, at[0] + 10, at[1] + 10, 0);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, older)));
        UiDriver.tap(activity, older);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Close")));
        assertTrue(UiDriver.shows(activity, older));
    }
}
