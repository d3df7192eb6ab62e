/*
 * Seeds the app's files directory with a saved state naming five images and a blobs directory
 * holding a file for each, plus one unnamed blob and one leftover in blobs/tmp, then launches the
 * app and checks the cleanup. The stray files must vanish while every named blob still decodes to
 * a bitmap. Pruning runs in the background, so the checks poll through UiDriver.waitFor rather
 * than reading once.
 */
package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standins.SampleImages;
import unnamed.ImageStore;
import unnamed.MutableState;

/** At launch the app deletes the blobs its state no longer names and keeps the ones it refers to. */
@RunWith(RobolectricTestRunner.class)
public class BlobPruningTest {
    /**
     * Each name appears in exactly one part of the state below (shown, prepared, history,
     * favorites, the save-for-later list) and is also the blob's file name.
     */
    private static final String[] NAMED = {"shown", "prepared", "history", "favorite", "saved"};

    /**
     * Sets both id and fileId to name, so the blob the state refers to is the file called name
     * under blobs.
     */
    private static String image(String name) {
        return "{\"id\":\"" + name + "\",\"provider\":\"NEKOS_BEST\",\"fileId\":\"" + name
                + "\",\"mimeType\":\"image/png\",\"width\":90,\"height\":160}";
    }

    @Test
    public void launchPrunesBlobsNoStateNames() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        long now = System.currentTimeMillis();
        String state = "{\"sources\":["
                + "{\"id\":\"nekos\",\"name\":\"N\",\"recipe\":{\"type\":\"nekos_best\",\"categories\":[\"neko\"]}},"
                + "{\"id\":\"later\",\"name\":\"L\",\"recipe\":{\"type\":\"save_for_later\",\"sourceId\":\"nekos\"}}],"
                + "\"home\":{\"sourceId\":\"nekos\",\"frequency\":\"NEVER\"},"
                + "\"history\":[" + image("history") + "],"
                + "\"shown\":{\"HOME\":{\"image\":" + image("shown") + ",\"sourceId\":\"nekos\",\"shownAt\":" + now
                + "}},"
                + "\"prepared\":{\"HOME\":[{\"image\":" + image("prepared") + ",\"sourceId\":\"nekos\"}]},"
                + "\"favorites\":[" + image("favorite") + "],"
                + "\"saved\":{\"later\":[{\"image\":" + image("saved") + ",\"savedAt\":" + now + "}]}}";
        // Written before the harness is created, so the launch finds this state.
        Files.write(new File(files, "state.json").toPath(), state.getBytes(StandardCharsets.UTF_8));
        // The returned directory holds the sample image at b/b-1.png; that one PNG is copied under
        // every name, so only a blob's name decides whether it is kept.
        File png = new File(SampleImages.create(Files.createTempDirectory("blobs").toFile(), 1, "b"), "b/b-1.png");
        File blobs = new File(files, "blobs");
        File tmp = new File(blobs, "tmp");
        // mkdirs creates blobs and blobs/tmp together.
        tmp.mkdirs();
        File stray = new File(blobs, "stray");
        File strayTmp = new File(tmp, "blob1.tmp");
        Files.copy(png.toPath(), stray.toPath());
        Files.copy(png.toPath(), strayTmp.toPath());
        for (String name : NAMED) {
            Files.copy(png.toPath(), new File(blobs, name).toPath());
        }
        AppHarness app = new AppHarness();
        try {
            // waitFor answers whether the condition came true while it polled, so a stray blob
            // that is never removed fails here.
            assertTrue(UiDriver.waitFor(() -> !stray.exists()));
            // Read without waiting, once the stray blob is already gone.
            assertFalse(strayTmp.exists());
            for (String name : NAMED) {
                // The test passes only if each returned state's value becomes a Bitmap, which
                // shows the named file survived.
                MutableState bitmap = ImageStore.load(new File(blobs, name), 0);
                assertTrue(name, UiDriver.waitFor(() -> bitmap.getValue() instanceof Bitmap));
            }
        } finally {
            // Stopped in finally so a failed assertion does not leave the app running into the
            // next test.
            app.stop();
        }
    }
}
