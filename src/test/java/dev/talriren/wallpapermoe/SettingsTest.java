/*
 * Tests the Settings tab under Robolectric by driving MainActivity through UiDriver and then
 * checking the state the harness holds. Each test gets a new AppHarness in setUp, and tearDown
 * stops it. Most tests first act on the screen, then wait with app.await for the state to change,
 * then wait for the screen to show the change. The backup tests write a zip into a temporary
 * folder that FolderProvider serves. They answer the document picker that "Import backup" starts
 * with that file's document URI, as if the user had picked it.
 */
package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okio.ByteString;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import standins.FolderProvider;
import unnamed.Appearance;
import unnamed.AuthResult;
import unnamed.ImportOptions;
import unnamed.NekosBestIndexResult;
import unnamed.NekosBestSource;
import unnamed.PixivAccount;
import unnamed.ProviderKind;
import unnamed.SourceEntry;
import unnamed.SourceSelection;
import unnamed.Throws;
import unnamed.WallhavenSource;
import unnamed.WallpaperInterval;

/** The Settings tab: its options, the Pixiv account, and the import of a backup picked as a document. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsTest {
    /**
     * Authority that FolderProvider is registered under in documentsProvider and that document
     * builds its URIs with; the two must match for the picked URI to resolve.
     */
    private static final String DOCUMENTS = "standins.documents";
    private AppHarness app;
    /**
     * Set only by openSettings, so any test that uses it must call openSettings first.
     */
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = new AppHarness("neko", "waifu");
    }

    @After
    public void tearDown() {
        app.stop();
    }

    private void openSettings() {
        // setup() takes the activity through create, start and resume. The waits come before each
        // tap because tap fails when no node shows the text yet.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Settings")));
        UiDriver.tap(activity, "Settings");
        // "Import backup" is shown only on the Settings tab, so seeing it confirms the tab switch
        // took effect.
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Import backup")));
    }



    @Test
    public void settingsShowTheNetworkOptionAndThePixivAccountWithSignOut() throws Exception {
        // The account is put into the state before the activity is built, so the first screen
        // already shows it.
        app.update(state -> Throws.withAccount(state, new PixivAccount("4242", "Hana", "refresh-token", false)));
        openSettings();
        assertTrue(UiDriver.shows(activity, "Images belong to their artists and are shown from the sources you set up."));
        assertTrue(UiDriver.shows(activity, "Hana"));
        assertTrue(UiDriver.shows(activity, "4242"));
        assertTrue(UiDriver.shows(activity, "Off"));
        UiDriver.tap(activity, "Download only on unmetered networks");
        // The store changes first; the label switches to "On" only after the screen redraws, hence
        // the separate wait below.
        app.await(s -> s.unmeteredOnly);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "On")));
        UiDriver.tap(activity, "Sign out");
        // await returns the first state that meets the predicate, so a null account is checked on
        // that same state.
        assertNull(app.await(s -> s.pixivAccount == null).pixivAccount);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Not signed in")));
        assertTrue(UiDriver.shows(activity, "Sign in"));
        assertFalse(UiDriver.shows(activity, "Hana"));
    }

    @Test
    public void aWallhavenKeyEnteredInSettingsLetsAnNsfwSourceSaveAndItsSearchSendsIt() throws Exception {
        openSettings();
        UiDriver.type(activity, "API key", AppHarness.WALLHAVEN_KEY);
        // Waits until the key is stored before leaving the tab, so the Wallhaven source is saved
        // with the key already present.
        app.await(s -> AppHarness.WALLHAVEN_KEY.equals(s.wallhavenApiKey));
        UiDriver.tap(activity, "Studio");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Create source")));
        UiDriver.tap(activity, "Create source");
        UiDriver.tap(activity, "Wallhaven");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "NSFW")));
        UiDriver.type(activity, "Name", "Walls");
        UiDriver.tap(activity, "NSFW");
        UiDriver.tap(activity, "Save source");
        // The saved source is the second entry in the list, at index 1.
        SourceEntry walls = app.await(s -> s.sources.size() == 2).sources.get(1);
        assertTrue(((WallhavenSource) walls.recipe).nsfw);
        // The stand-in answers an NSFW search only with the key in its X-API-Key header.
        UiDriver.tap(activity, "Activate Walls");
        UiDriver.tap(activity, "Home screen");
        app.await(s -> walls.id.equals(s.home.sourceId));
        // next must return true and the shown image must have the Wallhaven provider, which
        // together show that the search for Walls sent the key and got an image back.
        assertTrue(app.next(ImportOptions.HOME));
        assertEquals(ProviderKind.WALLHAVEN, app.state().shown.get(ImportOptions.HOME).image.provider);
    }

    /** A PNG of one colour, as the blob store keeps images, with its SHA-256 (its name there). */
    private static byte[] png(int color) {
        // The 8x8 size matches the width and height that image writes into each history entry.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static String image(String id, String fileId) {
        // The fileId is the blob name that the backup's blobs/ entries and the blob store use.
        return "{\"id\":\"" + id + "\",\"provider\":\"NEKOS_BEST\",\"fileId\":\"" + fileId + "\",\"mimeType\":\"image/png\","
                + "\"width\":8,\"height\":8,\"artist\":\"Artist " + id + "\"}";
    }

    /** Writes a zip of the entries (name, then content) as the document name; answers its document uri. */
    private static Uri document(String name, Object... entries) throws Exception {
        // Writes into FolderProvider.folder, so documentsProvider must run first. Entries come in
        // name/content pairs, so an odd count fails at entries[index + 1]. For example,
        // ("backup.json", json, "blobs/abc", bytes) makes two zip entries.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(FolderProvider.folder, name)))) {
            for (int index = 0; index < entries.length; index += 2) {
                zip.putNextEntry(new ZipEntry((String) entries[index]));
                Object content = entries[index + 1];
                // A String is written as UTF-8; any other content must be a byte[].
                zip.write(content instanceof String ? ((String) content).getBytes(StandardCharsets.UTF_8) : (byte[]) content);
                zip.closeEntry();
            }
        }
        // The document id is "root/" followed by the file name, under the DOCUMENTS authority.
        return DocumentsContract.buildDocumentUri(DOCUMENTS, "root/" + name);
    }

    /** Taps "Import backup" and answers the document picker it starts with uri, as the user's pick. */
    private void importBackup(Uri uri) {
        UiDriver.tap(activity, "Import backup");
        // This takes the intent that the tap started, which was an open-document request.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertTrue(picker.intent.hasCategory(Intent.CATEGORY_OPENABLE));
        // Delivers RESULT_OK with the URI as the intent's data, and idle lets the activity's
        // result handling run.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        UiDriver.idle();
    }

    /** The picked documents are files of a folder served by a documents provider. */
    private void documentsProvider() throws Exception {
        FolderProvider.folder = Files.createTempDirectory("documents").toFile();
        // These are static fields that outlive each test, so every test sets a new folder and
        // clears denied.
        FolderProvider.denied = false;
        ProviderInfo info = new ProviderInfo();
        info.authority = DOCUMENTS;
        // Registers the provider under DOCUMENTS so that URIs with that authority resolve to it.
        Robolectric.buildContentProvider(FolderProvider.class).create(info);
    }

    @Test
    public void anImportedBackupRestoresTheDataAndTheImagesItHas() throws Exception {
        documentsProvider();
        byte[] kept = png(Color.MAGENTA);
        // The hex SHA-256 of the PNG bytes names the blob both in the history entry and in the zip
        // entry "blobs/<hash>".
        String keptId = ByteString.of(kept).sha256().hex();
        String backup = "{\"version\":1,"
                + "\"sources\":[{\"id\":\"cats\",\"name\":\"Restored cats\",\"recipe\":{\"type\":\"nekos_best\",\"categories\":[\"neko\"],\"order\":\"IN_TURN\"}}],"
                + "\"home\":{\"sourceId\":\"cats\",\"frequency\":\"HOURS_24\"},"
                + "\"homeAppearance\":{\"brightness\":0.75,\"contrast\":1.25,\"blur\":0.25},"
                + "\"history\":[" + image("kept", keptId) + "," + image("missing", ByteString.of(png(Color.CYAN)).sha256().hex()) + "]}";
        // The zip holds backup.json and only the magenta blob.
        Uri uri = document("backup.zip", "backup.json", backup, "blobs/" + keptId, kept);
        openSettings();
        importBackup(uri);
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Backup restored.")));
        AuthResult state = app.current();
        assertEquals(Collections.singletonList(new SourceEntry("cats", "Restored cats",
                new NekosBestSource(Collections.singletonList("neko"), NekosBestIndexResult.IN_TURN))), state.sources);
        assertEquals(new SourceSelection("cats", WallpaperInterval.HOURS_24), state.home);
        // The backup has no lock entry, so after the restore the lock selection is null.
        assertNull(state.lock);
        assertEquals(new Appearance(0.75f, 1.25f, 0.25f), state.homeAppearance);
        // Its image is stored; one whose file the backup lacks is left out.
        assertEquals(1, state.history.size());
        assertEquals("kept", state.history.get(0).id);
        // The restored blob is stored under its hash.
        assertTrue(app.container.blobStore.fileFor(keptId).isFile());
    }

    @Test
    public void aBackupOfAnotherVersionOrWithoutBackupJsonIsRefused() throws Exception {
        documentsProvider();
        // A snapshot of the state, so the test can check that refused imports change nothing.
        AuthResult before = app.current();
        openSettings();
        // Version 2 is refused even though the rest of the JSON is well formed.
        importBackup(document("version2.zip", "backup.json", "{\"version\":2,\"sources\":[]}"));
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "The backup is not valid")));
        assertEquals(before, app.current());
        // Back on the tab, the screen's status starts over.
        UiDriver.tap(activity, "Today");
        UiDriver.tap(activity, "Settings");
        // After switching tabs away and back, the tab shows its description again instead of the
        // earlier error.
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Restore sources, screens, favorites and history from a backup file.")));
        // This zip has a blob entry but no backup.json.
        importBackup(document("nojson.zip", "blobs/image", png(Color.RED)));
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "The backup is not valid")));
        assertEquals(before, app.current());
    }
}
