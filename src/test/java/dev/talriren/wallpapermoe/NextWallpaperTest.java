package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.service.quicksettings.Tile;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import dev.talriren.wallpapermoe.service.NextWallpaperTile;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.TimeoutKt;
import standins.NekosBestStandIn;
import standins.SampleImages;
import standins.StandInServer;
import unnamed.AppContainer;
import unnamed.AuthResult;
import unnamed.ImportOptions;
import unnamed.NekosBestSource;
import unnamed.Shown;
import unnamed.StateTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextWallpaperTest {
    private StandInServer server;
    private MoeApp app;

    @Before
    public void setUp() throws Exception {
        File images = SampleImages.create(Files.createTempDirectory("images").toFile(), 2, "neko", "waifu");
        server = new StandInServer(images);
        server.host("nekos.best", new NekosBestStandIn(server));
        System.setProperty("wallpapermoe.standins", server.start());
        app = (MoeApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("wallpapermoe.standins");
    }

    private AuthResult state(AppContainer container, kotlin.jvm.functions.Function1<AuthResult, Boolean> until) throws Exception {
        return (AuthResult) BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) ->
                TimeoutKt.withTimeout(10_000, (inner, c) -> FlowKt.first(container.stateStore.stateFlow,
                        (value, c2) -> value != null && until.invoke((AuthResult) value), c), continuation));
    }

    @Test
    public void firstStartHasTheDefaultNekosSource() throws Exception {
        AuthResult state = state(app.getAppComponent(), s -> true);
        assertEquals(1, state.sources.size());
        NekosBestSource source = (NekosBestSource) state.sources.get(0).recipe;
        assertEquals(Arrays.asList("neko", "waifu"), source.categories);
        assertEquals(state.sources.get(0).id, state.home.sourceId);
        assertTrue(state.shown.isEmpty());
    }

    @Test
    public void tileTakesTheNextWallpaperFromTheStandIn() throws Exception {
        shadowWallpaper();
        NextWallpaperTile tile = Robolectric.setupService(NextWallpaperTile.class);
        tile.onClick();
        AppContainer container = app.getAppComponent();
        AuthResult state = state(container, s -> s.shown.containsKey(ImportOptions.HOME));
        Shown shown = state.shown.get(ImportOptions.HOME);
        assertTrue(container.blobStore.fileFor(shown.image.fileId).isFile());
        assertEquals(shown, state.shown.get(ImportOptions.LOCK));
        assertEquals(shown.image, state.history.get(0));
        assertTrue(server.log.get(server.log.size() - 1).startsWith("nekos.best /api/v2/"));

        // A new container over the same files reads the state back from files/state.json.
        StateTask build = new StateTask((byte) 4);
        build.payload = app;
        AppContainer restarted = (AppContainer) build.compute();
        assertEquals(shown, state(restarted, s -> true).shown.get(ImportOptions.HOME));
    }

    private void shadowWallpaper() {
        // The user picks the app's live wallpaper in the system chooser.
        org.robolectric.Shadows.shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, "dev.talriren.wallpapermoe.service.MoeWallpaperService"));
    }
}
