package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import unnamed.AuthResult;
import unnamed.ImageElement;
import unnamed.ImageStore;
import unnamed.ImportOptions;
import unnamed.MutableState;
import unnamed.NekosBestIndexResult;
import unnamed.NekosBestSource;
import unnamed.Shown;
import unnamed.SourceSelection;

/** MainActivity shows the app: the navigation bar with its tabs, and the Today screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppScreensTest {
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        // A new harness per test also clears the view-model factory, so no state carries over
        // between tests.
        app = new AppHarness("neko", "waifu");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private MainActivity start() {
        // setup() runs the activity through create, start and resume; waiting for "Next wallpaper"
        // then means Today is drawn and can be tapped.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Next wallpaper")));
        return activity;
    }

    private Shown shown(ImportOptions screen) {
        // Reads the store's value directly rather than through state(), so polling never blocks on
        // an update in progress; null until that screen has shown something.
        return app.current().shown.get(screen);
    }

    /** The colour of the screen's current image, as its file in the blob store holds it (one colour each). */
    private int colorOf(ImportOptions screen) {
        // Precondition: the screen has a Shown entry, so tests call this only after waiting for
        // one.
        return BitmapFactory.decodeFile(app.container.blobStore.fileFor(shown(screen).image.fileId).getPath()).getPixel(0, 0);
    }

    /** The colour the window shows in the middle of the preview labelled label. */
    private static int previewColor(MainActivity activity, String label) {
        int[] labelBounds = UiDriver.bounds(activity, label);
        int[] preview = UiDriver.bounds(activity, "Current wallpaper", 0);
        // Bounds are read as left, top, right, bottom: a label spanning x 100 to 300 gives x 200,
        // and y is the vertical middle of the first "Current wallpaper" node.
        return UiDriver.bitmap(activity).getPixel((labelBounds[0] + labelBounds[2]) / 2, (preview[1] + preview[3]) / 2);
    }

    @Test
    public void todayShowsTheWallpaperOfEachScreenAfterANextWallpaper() throws Exception {
        // Home and lock have sources of their own, so their wallpapers differ; the app's live
        // wallpaper is set, so the previews show the images without the "not set" scrim.
        String neko = app.use(new NekosBestSource(Arrays.asList("neko"), NekosBestIndexResult.RANDOM));
        String waifu = app.use(new NekosBestSource(Arrays.asList("waifu"), NekosBestIndexResult.RANDOM));
        // The second use() made waifu home's source; this puts neko on home and gives lock its own
        // selection of waifu, so lock no longer follows home.
        app.update(state -> AuthResult.copy(state, null, new SourceSelection(neko, 2), new SourceSelection(waifu, 2), null, null,
                0f, false, null, null, null, null, null, null, null, null, 0x7FFF & ~2 & ~4));
        app.pickTheLiveWallpaper();
        MainActivity activity = start();
        UiDriver.tap(activity, "Next wallpaper");
        // Both screens must have an image before colorOf can read them.
        assertTrue(UiDriver.waitFor(() -> shown(ImportOptions.HOME) != null && shown(ImportOptions.LOCK) != null));
        int home = colorOf(ImportOptions.HOME);
        int lock = colorOf(ImportOptions.LOCK);
        // Distinct colours let the preview check tell which image lands under which label.
        assertNotEquals(home, lock);
        boolean shown = UiDriver.waitFor(() -> previewColor(activity, "Home screen") == home && previewColor(activity, "Lock screen") == lock);
        // On failure the message is the UI dump, to show what was on screen instead.
        assertTrue(UiDriver.dump(activity), shown);
        assertFalse(UiDriver.shows(activity, "Not set as wallpaper"));
    }

    @Test
    public void todayReadsTheLiveWallpaperAgainWhenTheAppResumes() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Not set as wallpaper")));
        // The user leaves for the system's chooser, picks the app's live wallpaper and comes back.
        controller.pause().stop();
        app.pickTheLiveWallpaper();
        // The live wallpaper changed while the activity was stopped, so "Ready" can only appear if
        // resuming reads it again.
        controller.restart().resume();
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Ready")));
        assertFalse(UiDriver.shows(activity, "Not set as wallpaper"));
    }

    @Test
    public void aTabShowsItsScreenAndBackReturnsToToday() {
        MainActivity activity = start();
        UiDriver.tap(activity, "Studio");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Create source")));
        assertFalse(UiDriver.shows(activity, "Next wallpaper"));
        UiDriver.tap(activity, "Settings");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Import backup")));
        assertFalse(UiDriver.shows(activity, "Create source"));
        activity.onBackPressed();
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Next wallpaper")));
        assertFalse(UiDriver.shows(activity, "Import backup"));
        assertFalse(activity.isFinishing());
        // On Today, back leaves the app.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void todaysHistoryDecodesItsThumbnailToFitTheThumbnail() throws Exception {
        // 300 px high, under twice the thumbnail's 56 dp (168 px): decoded at half size, it fits.
        Bitmap tall = Bitmap.createBitmap(180, 300, Bitmap.Config.ARGB_8888);
        // Every waifu image becomes the 180 x 300 bitmap, so whichever one the random source picks
        // has that size.
        for (File png : app.server.images("waifu")) {
            try (OutputStream out = new FileOutputStream(png)) {
                tall.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        app.use(new NekosBestSource(Arrays.asList("waifu"), NekosBestIndexResult.RANDOM));
        app.next(ImportOptions.HOME);
        MainActivity activity = start();
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Wallpaper thumbnail")));
        Bitmap thumbnail = null;
        for (ImageElement image : UiDriver.images(activity)) {
            if ("Wallpaper thumbnail".equals(image.description)) {
                // The painter of this node is the decoded Bitmap itself.
                thumbnail = (Bitmap) image.painter;
            }
        }
        // At half size the 180 x 300 image decodes to 90 x 150, whose longer side is 150.
        assertEquals(150, Math.max(thumbnail.getWidth(), thumbnail.getHeight()));
    }

    @Test
    public void decodedImagesPastTheCacheSizeAreLetGo() throws Exception {
        // Two 3000 x 2000 bitmaps (24 MB each) are more than the 32 MB the screens' cache keeps.
        Bitmap big = Bitmap.createBitmap(3000, 2000, Bitmap.Config.ARGB_8888);
        List<File> files = app.server.images("waifu");
        for (File png : files) {
            try (OutputStream out = new FileOutputStream(png)) {
                big.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        MutableState first = ImageStore.load(files.get(0), 0);
        // load answers a state that gets its Bitmap later, so the test polls for it.
        assertTrue(UiDriver.waitFor(() -> first.getValue() instanceof Bitmap));
        MutableState second = ImageStore.load(files.get(1), 0);
        assertTrue(UiDriver.waitFor(() -> second.getValue() instanceof Bitmap));
        // 24 MB plus 24 MB is 48 MB, past the 32 MB cache, so the first bitmap is dropped and
        // loading the file again yields a new state.
        assertNotSame(first, ImageStore.load(files.get(0), 0));
    }
}
