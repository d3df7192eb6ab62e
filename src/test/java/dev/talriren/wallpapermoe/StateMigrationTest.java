/*
 * Checks that reading an older state.json rewrites it into the current format. The test writes the
 * old JSON into the app's files directory before AppHarness is created, so the harness loads it on
 * start. The keep_ready entries disappear. Every reference to one (from another recipe, the home
 * screen or save settings) is redirected to the source it wrapped. One keep_ready that carried
 * save settings becomes a SaveForLaterSource. The old "next" map and the per-source "states" are
 * carried over, except for the dropped source.
 */
package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AuthResult;
import unnamed.Combine;
import unnamed.ImportOptions;
import unnamed.Refresh;
import unnamed.SaveForLaterSource;
import unnamed.WallpaperInterval;

/** A state.json of the older format (keep_ready sources) is rewritten when the app reads it. */
@RunWith(RobolectricTestRunner.class)
public class StateMigrationTest {
    /**
     * Old format: "ready" keeps nekos ready, "later" keeps "ready" ready with save settings, and
     * "mix" combines ready and nekos. Home points at ready, "next" holds one image for HOME, and
     * both nekos and ready have per-source states.
     */
    private static final String OLD = "{\"sources\":["
            + "{\"id\":\"nekos\",\"name\":\"Nekos\",\"recipe\":{\"type\":\"nekos_best\",\"categories\":[\"neko\"],\"order\":\"IN_TURN\"}},"
            + "{\"id\":\"ready\",\"name\":\"Ready\",\"recipe\":{\"type\":\"keep_ready\",\"sourceId\":\"nekos\"}},"
            + "{\"id\":\"later\",\"name\":\"Later\",\"recipe\":{\"type\":\"keep_ready\",\"sourceId\":\"ready\",\"save\":{\"count\":5,\"refresh\":\"WEEKLY\"}}},"
            + "{\"id\":\"mix\",\"name\":\"Mix\",\"recipe\":{\"type\":\"combine\",\"mode\":\"IN_TURN\",\"sourceIds\":[\"ready\",\"nekos\"]}}],"
            + "\"home\":{\"sourceId\":\"ready\",\"frequency\":\"HOURS_6\"},\"lock\":{\"sourceId\":\"mix\",\"frequency\":\"NEVER\"},"
            + "\"next\":{\"HOME\":{\"image\":{\"id\":\"n1\",\"provider\":\"NEKOS_BEST\",\"fileId\":\"f1\",\"mimeType\":\"image/png\",\"width\":10,\"height\":20},\"sourceId\":\"nekos\"}},"
            + "\"states\":{\"nekos\":{\"turn\":2,\"cursor\":\"c\",\"seen\":[\"a\"],\"prepared\":[\"x\"]},\"ready\":{\"turn\":1}}}";

    @Test
    public void keepReadySourcesBecomeSaveForLater() throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // Written before the harness starts, because the state is read when the app starts.
        Files.write(new File(files, "state.json").toPath(), OLD.getBytes(StandardCharsets.UTF_8));
        AppHarness app = new AppHarness();
        try {
            AuthResult state = app.state();
            // "ready" is gone, and the other sources keep their order.
            assertEquals(Arrays.asList("nekos", "later", "mix"), Arrays.asList(state.sources.stream().map(s -> s.id).toArray()));
            SaveForLaterSource later = (SaveForLaterSource) state.findSource("later").recipe;
            // The chain later to ready to nekos resolves to nekos.
            assertEquals("nekos", later.sourceId);
            // The save settings survive the rewrite.
            assertEquals(5, later.save.count);
            assertEquals(Refresh.WEEKLY, later.save.refresh);
            // Both references now name nekos; the duplicate is kept, not merged.
            assertEquals(Arrays.asList("nekos", "nekos"), ((Combine) state.findSource("mix").recipe).sourceIds);
            // Home followed ready, so it now follows nekos, keeping its frequency.
            assertEquals("nekos", state.home.sourceId);
            assertEquals(WallpaperInterval.HOURS_6, state.home.frequency);
            // The old "next" entry becomes home's first prepared image.
            assertEquals("f1", state.prepared.get(ImportOptions.HOME).get(0).image.fileId);
            // Only nekos keeps per-source state; ready's is dropped with the source.
            assertTrue(state.states.keySet().equals(java.util.Collections.singleton("nekos")));
        } finally {
            // Stops the harness even when an assertion fails.
            app.stop();
        }
    }
}
