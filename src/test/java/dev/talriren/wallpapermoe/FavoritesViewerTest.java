/*
 * Drives MainActivity through UiDriver, finding nodes by their accessibility labels, against an
 * app harness whose history is filled by asking for next home wallpapers. Favorites are set
 * straight into the state with AuthResult.copy, and the viewer's pager is moved by reaching into
 * the composition's slot table by reflection. Saves to the gallery go to FakeMediaStore,
 * registered under the "media" authority, whose recorded inserts, rows and files the tests read
 * back; shares and links are checked from the intents the shadow application recorded.
 */
package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.view.accessibility.AccessibilityManager;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.AuthResult;
import unnamed.Composition;
import unnamed.ImageElement;
import unnamed.ImportOptions;
import unnamed.PageState;
import unnamed.SaveableEntry;
import unnamed.WallpaperImage;

/** Favorites and the image viewer: favorite, save to gallery, share, open links, hide controls. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FavoritesViewerTest {
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh harness, and tearDown stops it even when the test fails.
        app = new AppHarness("neko", "waifu");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    /** The app after next wallpapers, with count images in the history (newest first). */
    private MainActivity start(int count) throws Exception {
        // Asks for next home wallpapers until the history holds at least count images.
        while (app.state().history.size() < count) {
            app.next(ImportOptions.HOME);
        }
        // setup drives the activity through create, start and resume before its window is
        // inspected.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The thumbnail label shows the first screen has composed.
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Wallpaper thumbnail")));
        return activity;
    }

    /** The viewer on home's wallpaper, through Today's full-screen button (after the two previews). */
    private MainActivity startViewer() throws Exception {
        MainActivity activity = start(1);
        // Index 2 picks the third node labelled Current wallpaper, past the two previews.
        UiDriver.tap(activity, "Current wallpaper", 2);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Share")));
        return activity;
    }


    private static String label(int position, int count, WallpaperImage image) {
        // Positions are 1-based, so the first image is "Wallpaper 1 of n".
        return "Wallpaper " + position + " of " + count + " by " + image.artist;
    }

    /** Whether the viewer's snackbar host shows the message text. */
    private boolean says(MainActivity activity, int text) {
        // text is a string resource id, resolved through the application before the search.
        return UiDriver.shows(activity, app.app.getString(text));
    }

    private Intent nextStarted() {
        // Each call takes the oldest intent not yet taken, so calls must follow the order the
        // activities were started in.
        return shadowOf(app.app).getNextStartedActivity();
    }

    @Test
    public void favoritesShowsItsEmptyStateOrCardsThatOpenTheViewer() throws Exception {
        MainActivity activity = start(2);
        UiDriver.tap(activity, "Favorites");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "No favorites yet")));
        // The empty state's icon is the favorite drawable, matched by the resource id it was
        // created from.
        assertTrue(shownDrawables(activity).contains(R.drawable.ic_favorite));
        // Next wallpaper belongs to Today, so its absence shows the Favorites screen took its
        // place.
        assertFalse(UiDriver.shows(activity, "Next wallpaper"));
        List<WallpaperImage> history = app.state().history;
        // Copies the state with its favorites replaced by the two history images, in history
        // order.
        app.update(state -> AuthResult.copy(state, null, null, null, null, null, 0f, false, null, null, null, null, null, history,
                null, null, 0x7FFF & ~(1 << 12)));
        // The second card is the second history image, so the favorites keep the list's order.
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, label(2, 2, history.get(1)))));
        assertTrue(UiDriver.shows(activity, label(1, 2, history.get(0))));
        assertFalse(UiDriver.shows(activity, "No favorites yet"));
        UiDriver.tap(activity, label(2, 2, history.get(1)));
        // Share appears only in the viewer, so its showing means the card opened it.
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Share")));
        // The viewer opens on the tapped image, not the first.
        assertTrue(UiDriver.shows(activity, label(2, 2, history.get(1))));
    }

    @Test
    public void favoritesClosesByItsBackButton() throws Exception {
        MainActivity activity = start(1);
        UiDriver.tap(activity, "Favorites");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "No favorites yet")));
        UiDriver.tap(activity, "Back");
        // Next wallpaper shows again once Favorites has closed and Today is back.
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Next wallpaper")));
        assertFalse(UiDriver.shows(activity, "No favorites yet"));
    }

    @Test
    public void theViewerPagesThroughItsImagesAndTogglesTheFavorite() throws Exception {
        MainActivity activity = start(3);
        List<WallpaperImage> history = app.state().history;
        // The history shows its second wallpaper whole after a drag.
        int[] first = UiDriver.bounds(activity, label(1, 3, history.get(0)));
        UiDriver.drag(activity, first[0] + 10, first[3], first[1]);
        UiDriver.tap(activity, label(2, 3, history.get(1)));
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Share")));
        assertTrue(UiDriver.shows(activity, label(2, 3, history.get(1))));
        // The stand-in pager takes no swipes: the page changes through its state, as a swipe would.
        remembered(activity, PageState.class).scrollToPage(2);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, label(3, 3, history.get(2)))));
        UiDriver.tap(activity, "Favorite");
        // Waits on the live state first; state() is then compared too.
        assertTrue(UiDriver.waitFor(() -> app.current().favorites.equals(Arrays.asList(history.get(2)))));
        assertEquals(Arrays.asList(history.get(2)), app.state().favorites);
        // The dump's toggleable state tracks the favorite flag: On after adding, Off after
        // removing.
        assertTrue(UiDriver.waitFor(() -> UiDriver.dump(activity).contains("toggleable state=\"On\"")));
        UiDriver.tap(activity, "Favorite");
        assertTrue(UiDriver.waitFor(() -> app.current().favorites.isEmpty()));
        assertTrue(UiDriver.waitFor(() -> UiDriver.dump(activity).contains("toggleable state=\"Off\"")));
    }

    @Test
    public void saveToGalleryWritesThroughMediaStoreOnce() throws Exception {
        // Registered under "media", MediaStore's authority, so the app's inserts and queries reach
        // this provider.
        FakeMediaStore media = Robolectric.buildContentProvider(FakeMediaStore.class).create("media").get();
        MainActivity activity = startViewer();
        WallpaperImage image = app.current().shown.get(ImportOptions.HOME).image;
        // The blob's bytes, compared later with what landed in the gallery file.
        byte[] bytes = Files.readAllBytes(app.container.blobStore.fileFor(image.fileId).toPath());
        UiDriver.tap(activity, "Save to gallery");
        assertTrue(UiDriver.waitFor(() -> says(activity, R.string.gallery_save_success)));
        assertEquals(1, media.inserts.size());
        ContentValues inserted = media.inserts.get(0);
        assertEquals("WallpaperMoe_" + image.fileId + ".png", inserted.getAsString("_display_name"));
        assertEquals("Pictures/WallpaperMoe", inserted.getAsString("relative_path"));
        assertEquals("image/png", inserted.getAsString("mime_type"));
        // The insert carries is_pending 1 while the stored row shows 0 afterwards, so the app
        // updated the row once it was done.
        assertEquals(1, (int) inserted.getAsInteger("is_pending"));
        assertEquals(0, (int) media.rows.get(0).getAsInteger("is_pending"));
        // The whole blob was written into the file openFile served for row 1.
        assertArrayEquals(bytes, Files.readAllBytes(media.files.get(0).toPath()));
        // The same image again: the gallery has it.
        UiDriver.tap(activity, "Save to gallery");
        // The query finds the row by display name and "Pictures/WallpaperMoe/"; the fake stored
        // the path with a trailing slash, so the match shows the app queried with that form.
        assertTrue(UiDriver.waitFor(() -> says(activity, R.string.gallery_save_already_saved)));
        // Nothing new was inserted.
        assertEquals(1, media.inserts.size());
        // The user deleted it from the gallery, which now cannot take a file: the message says why,
        // and the pending row is deleted.
        media.rows.set(0, null);
        // openFile now throws FileNotFoundException with this message, which the viewer is
        // expected to show.
        media.failure = "No space left on device";
        UiDriver.tap(activity, "Save to gallery");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "No space left on device")));
        // With the first row gone the query finds nothing, so the app inserts a second row.
        assertEquals(2, media.inserts.size());
        // The fake's delete nulls the row, so null here means the app deleted the pending row
        // after the failure.
        assertNull(media.rows.get(1));
    }

    /** Opens Today's favorites sheet and drags its row of cards sideways to the end, where the last card shows. */
    private void scrollTheSheet(MainActivity activity, String first, String last) {
        UiDriver.tap(activity, "Show favorites");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, first)));
        // The last card starts off screen.
        assertFalse(UiDriver.shows(activity, last));
        int[] card = UiDriver.bounds(activity, first);
        // Drags right to left from x = 900 to x = 60 along the first card's vertical centre.
        UiDriver.drag(activity, 900, (card[1] + card[3]) / 2f, 60, (card[1] + card[3]) / 2f);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, last)));
    }

    @Test
    public void todaysFavoritesSheetScrollsSidewaysToACardThatSavesToTheGalleryAndOpensInTheViewer() throws Exception {
        FakeMediaStore media = Robolectric.buildContentProvider(FakeMediaStore.class).create("media").get();
        MainActivity activity = start(4);
        // The favorites in the other order than the history, so the sheet's cards and the history's rows differ.
        List<WallpaperImage> history = app.state().history;
        // History reversed, so favorites.get(0) is the oldest image.
        List<WallpaperImage> favorites = Arrays.asList(history.get(3), history.get(2), history.get(1), history.get(0));
        app.update(state -> AuthResult.copy(state, null, null, null, null, null, 0f, false, null, null, null, null, null, favorites,
                null, null, 0x7FFF & ~(1 << 12)));
        String first = label(1, 4, favorites.get(0));
        // Label positions follow the favorites list, not the history.
        String last = label(4, 4, favorites.get(3));
        UiDriver.tap(activity, "Show favorites");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, first)));
        // Each card keeps its 140 dp; the fourth is past the screen's edge until the row is dragged sideways.
        for (int position = 1; position <= 2; position++) {
            int[] card = UiDriver.bounds(activity, label(position, 4, favorites.get(position - 1)));
            // 420 px for 140 dp means the test display runs at 3 pixels per dp.
            assertEquals(420, card[2] - card[0]);
        }
        // Closes the sheet so scrollTheSheet can open it again from the start.
        UiDriver.tap(activity, "Cancel");
        scrollTheSheet(activity, first, last);
        // The dragged-in last card keeps the same width.
        assertEquals(420, UiDriver.bounds(activity, last)[2] - UiDriver.bounds(activity, last)[0]);
        // The fourth card's save, the last one shown.
        UiDriver.tap(activity, "Save to gallery", UiDriver.dump(activity).split("\"Save to gallery\"", -1).length - 2);
        // From the sheet the result arrives as a toast rather than the viewer's message.
        assertTrue(UiDriver.waitFor(() -> activity.getString(R.string.gallery_save_success).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(1, media.inserts.size());
        // The file name carries the fourth favorite's fileId, the card whose button was tapped.
        assertEquals("WallpaperMoe_" + favorites.get(3).fileId + ".png", media.inserts.get(0).getAsString("_display_name"));
        UiDriver.tap(activity, "Cancel");
        // Waits for the sheet to close.
        assertTrue(UiDriver.waitFor(() -> !UiDriver.shows(activity, last)));
        // Open again, the card opens in the viewer, whose save finds it in the gallery.
        scrollTheSheet(activity, first, last);
        UiDriver.tap(activity, last);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Share")));
        // The viewer opens on the tapped fourth favorite.
        assertTrue(UiDriver.shows(activity, last));
        UiDriver.tap(activity, "Save to gallery");
        assertTrue(UiDriver.waitFor(() -> says(activity, R.string.gallery_save_already_saved)));
        // Still one insert: the viewer's save found the row the sheet's save made.
        assertEquals(1, media.inserts.size());
    }

    @Test
    public void shareSendsAContentUriTheReceiverCanReadOnce() throws Exception {
        MainActivity activity = startViewer();
        WallpaperImage image = app.current().shown.get(ImportOptions.HOME).image;
        UiDriver.tap(activity, "Share");
        // The share starts the system chooser, which wraps the actual send intent.
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/png", send.getType());
        // The read grant lets the receiving app open the content URI.
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        // Served by the app's share provider, under the same file name the gallery save uses.
        assertEquals("content://dev.talriren.wallpapermoe.share/WallpaperMoe_" + image.fileId + ".png", uri.toString());
        // Android applies an intent's URI grant flags to its data and clip data URIs, so the
        // stream's URI must be in the clip data too.
        assertEquals(uri, send.getClipData().getItemAt(0).getUri());
        try (InputStream in = app.app.getContentResolver().openInputStream(uri)) {
            // The first read returns the blob's exact bytes.
            assertArrayEquals(Files.readAllBytes(app.container.blobStore.fileFor(image.fileId).toPath()), in.readAllBytes());
        }
        try {
            // A second open must throw FileNotFoundException; getting a stream fails the test.
            app.app.getContentResolver().openInputStream(uri).close();
            fail("the file is handed out once");
        } catch (FileNotFoundException expected) {
        }
    }

    @Test
    public void theLinksOpenInAViewerOrSayNothingCanOpenThem() throws Exception {
        MainActivity activity = startViewer();
        WallpaperImage image = app.current().shown.get(ImportOptions.HOME).image;
        // Open link shows a choice between the artist page and the source.
        UiDriver.tap(activity, "Open link");
        UiDriver.tap(activity, "Artist page");
        Intent artist = nextStarted();
        assertEquals(Intent.ACTION_VIEW, artist.getAction());
        // Artist page views the image's artistUrl.
        assertEquals(Uri.parse(image.artistUrl), artist.getData());
        UiDriver.tap(activity, "Open link");
        UiDriver.tap(activity, "View source");
        assertEquals(Uri.parse(image.sourceUrl), nextStarted().getData());
        // No app on the device views web links.
        shadowOf(app.app).checkActivities(true);
        // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent no
        // activity resolves, and the app answers with its failure message.
        UiDriver.tap(activity, "Open link");
        UiDriver.tap(activity, "View source");
        assertTrue(UiDriver.waitFor(() -> says(activity, R.string.link_open_failure)));
    }

    @Test
    public void tappingTheImageHidesAndShowsTheControlsUnlessTouchExplorationIsOn() throws Exception {
        MainActivity activity = startViewer();
        // Each tap swaps the image's label between Hide controls and Show controls along with the
        // controls.
        UiDriver.tap(activity, "Hide controls");
        assertTrue(UiDriver.waitFor(() -> !UiDriver.shows(activity, "Share")));
        UiDriver.tap(activity, "Show controls");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Share")));
        UiDriver.tap(activity, "Hide controls");
        assertTrue(UiDriver.waitFor(() -> !UiDriver.shows(activity, "Share")));
        // With touch exploration on, the controls show and the image is no button.
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setTouchExplorationEnabled(true);
        // Enabling touch exploration brings the controls back without a tap.
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Share")));
        // Neither label exists: the image is no longer a button.
        assertFalse(UiDriver.shows(activity, "Show controls") || UiDriver.shows(activity, "Hide controls"));
        shadowOf(activity.getSystemService(AccessibilityManager.class)).setTouchExplorationEnabled(false);
        // Turned off again, the hidden state returns: controls hidden and the image a button
        // again.
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Show controls") && !UiDriver.shows(activity, "Share")));
    }

    /** The resource ids of the drawables the window's images show. */
    private static List<Integer> shownDrawables(MainActivity activity) {
        List<Integer> ids = new ArrayList<>();
        // Painters that are not Drawables are skipped.
        for (ImageElement image : UiDriver.images(activity)) {
            if (image.painter instanceof Drawable) {
                // getCreatedFromResId answers the resource id the drawable was loaded from.
                ids.add(shadowOf((Drawable) image.painter).getCreatedFromResId());
            }
        }
        return ids;
    }

    /**
     * The value of type that the window's composition remembers (rememberSaveable's value too), such
     * as the viewer's pager state; read from its slot table.
     */
    private static <T> T remembered(MainActivity activity, Class<T> type) throws Exception {
        // Starts the search at the composition's root group.
        T found = find(field(UiDriver.host(activity).composition, Composition.class, "rootGroup"), type);
        // Fails the test with the type's name when no slot holds one.
        assertTrue("nothing remembers a " + type.getSimpleName(), found != null);
        return found;
    }

    private static <T> T find(Object group, Class<T> type) throws Exception {
        // Searches this group's own slots before its children, depth first, so the first match in
        // that order wins.
        for (Object slot : (List<?>) field(group, group.getClass(), "slots")) {
            // Remembered holders are unwrapped to their observer field, which holds the remembered
            // value.
            Object value = slot != null && slot.getClass().getSimpleName().equals("Remembered") ? field(slot, slot.getClass(), "observer") : slot;
            // rememberSaveable values sit in SaveableEntry wrappers; their value is what gets
            // compared.
            value = value instanceof SaveableEntry ? ((SaveableEntry) value).value : value;
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        // Recurses into each child group; null means no match anywhere below.
        for (Object child : (List<?>) field(group, group.getClass(), "children")) {
            T found = find(child, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        // getDeclaredField sees only the given class's own fields, not inherited ones, so callers
        // pass the class that declares the field.
        Field field = type.getDeclaredField(name);
        // The fields are not public, so access is forced before reading.
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * A test double of the system's MediaStore provider (authority "media"): keeps the rows inserted
     * (relative paths end with "/", as MediaStore stores them; null once deleted) and serves each
     * a file to write, or fails with the message in failure.
     */
    public static final class FakeMediaStore extends ContentProvider {
        /**
         * Every insert's values as the app sent them, in call order.
         */
        final List<ContentValues> inserts = new ArrayList<>();
        /**
         * Row i has id i + 1, which insert returns in its URI and which update, delete and
         * openFile turn back into the index.
         */
        final List<ContentValues> rows = new ArrayList<>();
        /**
         * One temporary file per row, at the same index, for openFile to serve.
         */
        final List<File> files = new ArrayList<>();
        /**
         * Set from the test thread and read by openFile during a provider call; volatile makes the
         * write visible there.
         */
        volatile String failure;

        @Override
        public boolean onCreate() {
            return true;
        }

        /** The rows whose display name and relative path are the two arguments of the selection. */
        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Any other selection fails the test, so the app's lookup must match on exactly these
            // two columns.
            assertEquals("_display_name = ? AND relative_path = ?", selection);
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            for (int index = 0; index < rows.size(); index++) {
                ContentValues row = rows.get(index);
                // Deleted rows are null and skipped; both the display name and the trailing-slash
                // path must match.
                if (row != null && args[0].equals(row.getAsString("_display_name")) && args[1].equals(row.getAsString("relative_path"))) {
                    // The cursor's _id is the row's 1-based id.
                    cursor.addRow(new Object[] {index + 1});
                }
            }
            return cursor;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            // Copied so later changes to the app's values do not alter the record.
            inserts.add(new ContentValues(values));
            ContentValues row = new ContentValues(values);
            // Adds the trailing slash MediaStore keeps: "Pictures/WallpaperMoe" becomes
            // "Pictures/WallpaperMoe/".
            row.put("relative_path", values.getAsString("relative_path").replaceAll("/?$", "/"));
            rows.add(row);
            try {
                files.add(File.createTempFile("media", ".png"));
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            // The new row's id is the list's size, e.g. 1 for the first insert.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override
        public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Merges the values into the row, as when the app clears is_pending.
            rows.get((int) ContentUris.parseId(uri) - 1).putAll(values);
            return 1;
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] args) {
            // Keeps the index in place so later ids stay valid.
            rows.set((int) ContentUris.parseId(uri) - 1, null);
            return 1;
        }

        @Override
        public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // While set, the failure applies to every open, before any row is looked up.
            if (failure != null) {
                throw new FileNotFoundException(failure);
            }
            // Opens the row's temporary file in the mode the caller asked for.
            return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
