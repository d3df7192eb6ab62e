package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.service.quicksettings.Tile;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import dev.talriren.wallpapermoe.service.NextWallpaperTile;
import standins.NekosBestStandIn;
import standins.StandInServer;
import unnamed.AppContainer;
import unnamed.AuthResult;
import unnamed.ImportOptions;
import unnamed.NekosBestSource;
import unnamed.NoSource;
import unnamed.ProviderKind;
import unnamed.Shown;
import unnamed.SourceSelection;
import unnamed.StateTask;
import unnamed.Unavailable;

/** The next wallpaper from the tile and the screenless activity, with the default nekos.best source. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NextWallpaperTest {
    private AppHarness app;

    @Before
    public void setUp() throws Exception {
        app = new AppHarness("neko", "waifu");
    }

    @After
    public void tearDown() {
        app.stop();
    }


    private Shown awaitHome(Object before) throws Exception {
        for (int i = 0; i < 500; i++) {
            Shown shown = app.state().shown.get(ImportOptions.HOME);
            if (shown != null && !shown.equals(before)) {
                return shown;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no new wallpaper");
    }

    @Test
    public void firstStartHasTheDefaultNekosSource() throws Exception {
        AuthResult state = app.state();
        assertEquals(1, state.sources.size());
        assertEquals(Arrays.asList("neko", "waifu"), ((NekosBestSource) state.sources.get(0).recipe).categories);
        assertEquals(state.sources.get(0).id, state.home.sourceId);
        assertTrue(state.shown.isEmpty());
    }

    @Test
    public void theTileTakesTheNextWallpaperWhichOutlivesARestart() throws Exception {
        NextWallpaperTile tile = Robolectric.setupService(NextWallpaperTile.class);
        tile.onStartListening();
        assertEquals(Tile.STATE_UNAVAILABLE, tile.getQsTile().getState());
        app.pickTheLiveWallpaper();
        tile.onStartListening();
        assertEquals(Tile.STATE_INACTIVE, tile.getQsTile().getState());
        tile.onClick();
        Shown shown = awaitHome(null);
        AuthResult state = app.state();
        assertEquals(ProviderKind.NEKOS_BEST, shown.image.provider);
        assertTrue(app.container.blobStore.fileFor(shown.image.fileId).isFile());
        assertEquals(shown, state.shown.get(ImportOptions.LOCK));
        assertEquals(shown.image, state.history.get(0));
        assertTrue(app.lastServed("nekos.best"));
        // A new container over the same files reads the state back from files/state.json.
        StateTask build = new StateTask((byte) 4);
        build.payload = app.app;
        AppContainer restarted = (AppContainer) build.compute();
        for (int i = 0; i < 500 && restarted.stateStore.stateFlow.getValue() == null; i++) {
            Thread.sleep(10);
        }
        assertEquals(shown, ((AuthResult) restarted.stateStore.stateFlow.getValue()).shown.get(ImportOptions.HOME));
    }

    @Test
    public void theActivityOpensTheAppUnlessTheLiveWallpaperIsShown() throws Exception {
        ActivityController<NextWallpaperActivity> first = Robolectric.buildActivity(NextWallpaperActivity.class).setup();
        Intent opened = shadowOf(app.app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(first.get().isFinishing());
        app.pickTheLiveWallpaper();
        ActivityController<NextWallpaperActivity> second = Robolectric.buildActivity(NextWallpaperActivity.class).setup();
        assertTrue(second.get().isFinishing());
        awaitHome(null);
    }

    @Test
    public void failuresAreReported() throws Exception {
        // The host answers with an error for a category it doesn't have.
        app.use(new NekosBestSource(Arrays.asList("missing"), unnamed.NekosBestIndexResult.RANDOM));
        assertFalse(app.next(ImportOptions.HOME));
        assertEquals(new Unavailable(ProviderKind.NEKOS_BEST), app.failures.get(app.failures.size() - 1));
        // The chosen source no longer exists.
        app.update(state -> AuthResult.copy(state, null, new SourceSelection("gone", 2), null, null, null, 0f, false,
                null, null, null, null, null, null, null, null, 0x7FFF & ~2));
        assertFalse(app.next(ImportOptions.HOME));
        assertEquals(NoSource.INSTANCE, app.failures.get(app.failures.size() - 1));
        assertNotEquals(0, app.server.log.size());
    }

    @Test
    public void aFailedNextWallpaperOnTodayIsTriedAgainOnceTheHostAnswers() throws Exception {
        // nekos.best is down, and the new source has nothing prepared.
        app.server.host("nekos.best", request -> StandInServer.Response.json(503, "{}"));
        app.use(new NekosBestSource(Arrays.asList("neko"), unnamed.NekosBestIndexResult.RANDOM));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Next wallpaper")));
        UiDriver.tap(activity, "Next wallpaper");
        String message = "nekos.best is unavailable right now.";
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, message) && UiDriver.shows(activity, "Try again")));
        assertNull(app.current().shown.get(ImportOptions.HOME));
        app.server.host("nekos.best", new NekosBestStandIn(app.server));
        UiDriver.tap(activity, "Try again");
        assertEquals(ProviderKind.NEKOS_BEST, awaitHome(null).image.provider);
        assertTrue(UiDriver.waitFor(() -> !UiDriver.shows(activity, message)));
    }
}
