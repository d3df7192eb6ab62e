/*
 * Tests each kind of wallpaper source through the app's controller. Every test first builds an
 * AppHarness. It then sets a source recipe with app.use, asks app.next for a screen's next
 * wallpaper, and checks one of four things: the image now shown, its stored file, the server's
 * request log, or the newest entry in app.failures. State changes go through app.update with
 * AuthResult.copy. The prepare work's downloads ahead are observed by blocking in app.await until
 * the prepared map for home holds an entry. Network conditions are faked with Robolectric's
 * connectivity shadows, because the prepare work depends on whether the network is metered.
 */
package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import standins.FolderProvider;
import standins.NekosBestStandIn;
import standins.SampleImages;
import standins.StandInServer;
import unnamed.AppViewModel;
import unnamed.AuthResult;
import unnamed.Combine;
import unnamed.CombineMode;
import unnamed.Empty;
import unnamed.ErrorBuilder;
import unnamed.FavoritesEmpty;
import unnamed.FavoritesSource;
import unnamed.FolderDenied;
import unnamed.FolderSource;
import unnamed.Metered;
import unnamed.ImportOptions;
import unnamed.NekosBestIndexResult;
import unnamed.NekosBestSource;
import unnamed.NoSource;
import unnamed.PandoraSource;
import unnamed.PixivAccount;
import unnamed.PixivFeed;
import unnamed.PixivRanking;
import unnamed.PixivRecipe;
import unnamed.ProviderKind;
import unnamed.RecipeChecksKt;
import unnamed.Refresh;
import unnamed.Save;
import unnamed.SaveForLaterSource;
import unnamed.SourceIssue;
import unnamed.SourceItem;
import unnamed.Throws;
import unnamed.Unavailable;
import unnamed.UnsplashSource;
import unnamed.WallhavenSorting;
import unnamed.WallhavenSource;
import unnamed.WallpaperImage;

/** Every kind of source gives wallpapers through the controller, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SourcesTest {
    /**
     * Every test assigns this first. tearDown calls stop on it without a null check, so a test
     * that never assigns it ends in a NullPointerException in tearDown.
     */
    private AppHarness app;

    @After
    public void tearDown() {
        app.stop();
    }

    /**
     * Reads the home screen's entry from the state's shown map, so it fails with a
     * NullPointerException while home has never been given a wallpaper.
     */
    private WallpaperImage home() throws Exception {
        return app.state().shown.get(ImportOptions.HOME).image;
    }

    /**
     * Checks both the provider and that the blob store really holds the file, so a success means a
     * download happened and not just a state entry.
     */
    private void assertStored(WallpaperImage image, ProviderKind kind) {
        assertEquals(kind, image.provider);
        assertTrue(app.container.blobStore.fileFor(image.fileId).isFile());
    }

    /**
     * Only the query and the nsfw flag vary between callers; the other positional flags and the
     * random sorting stay fixed, so a failure between the two uses below comes from the nsfw flag
     * alone.
     */
    private static WallhavenSource wallhaven(String query, boolean nsfw) {
        return new WallhavenSource(query, true, false, false, true, false, nsfw, true, false, WallhavenSorting.RANDOM);
    }

    @Test
    public void wallhavenSearchesAndAnUnknownKeyIsRefused() throws Exception {
        app = new AppHarness("cats");
        app.use(wallhaven("cats", false));
        // next returns true when the screen got a wallpaper; false means a failure was appended to
        // app.failures, which later assertions read from the end.
        assertTrue(app.next(ImportOptions.HOME));
        assertStored(home(), ProviderKind.WALLHAVEN);
        // The server log has one line per request, starting with the host and path, so this shows
        // the query reached the search endpoint.
        assertTrue(app.server.log.stream().anyMatch(line -> line.startsWith("wallhaven.cc /api/v1/search?") && line.contains("q=cats")));
        // nsfw needs the account's key: a key the host doesn't know is an error answer.
        app.update(state -> unnamed.AuthResult.copy(state, null, null, null, null, null, 0f, false, "wrong key",
                null, null, null, null, null, null, null, 0x7FFF & ~128));
        app.use(wallhaven("cats", true));
        // The refused key does not throw; next returns false and records the failure.
        assertFalse(app.next(ImportOptions.HOME));
        // The failure is Unavailable for Wallhaven, the newest entry in the list.
        assertEquals(new Unavailable(ProviderKind.WALLHAVEN), app.failures.get(app.failures.size() - 1));
    }

    @Test
    public void unsplashAndPandoraGiveTheirImages() throws Exception {
        app = new AppHarness("wallpapers", "c1");
        app.use(new UnsplashSource("", true, false));
        assertTrue(app.next(ImportOptions.HOME));
        assertStored(home(), ProviderKind.UNSPLASH);
        // Pandora takes its channels as id and name pairs; only c1 is chosen here.
        app.use(new PandoraSource(Collections.singletonList(new SourceItem("c1", "Channel 1"))));
        assertTrue(app.next(ImportOptions.HOME));
        assertStored(home(), ProviderKind.PANDORA);
        // The file came from the Pandora image host, the last host the server answered.
        assertTrue(app.lastServed("i.pandora.xiaomi.com"));
    }

    @Test
    public void pandoraOffersItsChannels() throws Exception {
        app = new AppHarness("wallpapers", "c1");
        // The view model is built on the application alone, without an activity.
        AppViewModel viewModel = new AppViewModel(app.app);
        // pandoraChannels is a suspend function, so runBlocking passes it the continuation from
        // Java. The expected list is not in the harness's order, and each name is its id with a
        // capital first letter: "c1" becomes "C1".
        assertEquals(Arrays.asList(new SourceItem("c1", "C1"), new SourceItem("wallpapers", "Wallpapers")),
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> viewModel.pandoraChannels(1080, continuation)));
    }

    @Test
    public void pixivTakesAFeedImageAndARevokedTokenSignsOut() throws Exception {
        app = new AppHarness("recommended");
        // Signed in as the sign-in (StudioEditorTest) leaves it: a refresh token the server issued.
        String token = app.pixiv.issueRefreshToken();
        // The account carries the server's user id and name with the issued token, so the first
        // request refreshes successfully.
        app.update(state -> Throws.withAccount(state, new PixivAccount(app.pixiv.userId, app.pixiv.userName, token, false)));
        app.use(new PixivRecipe(PixivFeed.RECOMMENDED, PixivRanking.DAILY, "", "", 0, true, true, false, true, true, false));
        assertTrue(app.next(ImportOptions.HOME));
        assertStored(home(), ProviderKind.PIXIV);
        // The server forgets the refresh token: the next refresh is invalid_grant, which signs out.
        app.pixiv.revoke(app.state().pixivAccount.refreshToken);
        // Revoking alone is not enough while a valid access token needs no refresh; expiring the
        // access tokens forces the refresh that the server now refuses.
        app.pixiv.expireAccessTokens();
        assertFalse(app.next(ImportOptions.HOME));
        // The refused refresh is recorded as an ErrorBuilder, and the account is cleared from
        // state below.
        assertTrue(app.failures.get(app.failures.size() - 1) instanceof ErrorBuilder);
        assertNull(app.state().pixivAccount);
    }

    @Test
    public void aPickedFolderGivesItsImagesAndIsDeniedWithoutPermission() throws Exception {
        app = new AppHarness();
        // The provider reads its folder from a static field, so the field is set before the
        // provider is created: two sample images under "photos".
        FolderProvider.folder = SampleImages.create(Files.createTempDirectory("folder").toFile(), 2, "photos");
        ProviderInfo info = new ProviderInfo();
        info.authority = "standins.folder";
        // Creating the provider with this authority lets FolderProvider.tree build a tree URI that
        // resolves to it.
        Robolectric.buildContentProvider(FolderProvider.class).create(info);
        String tree = FolderProvider.tree("standins.folder").toString();
        app.use(new FolderSource(tree, "photos", NekosBestIndexResult.IN_TURN));
        // Without a persisted grant the source fails with FolderDenied, and no image is shown.
        assertFalse(app.next(ImportOptions.HOME));
        assertEquals(FolderDenied.INSTANCE, app.failures.get(app.failures.size() - 1));
        // The picker's grant, kept across restarts.
        app.app.getContentResolver().takePersistableUriPermission(FolderProvider.tree("standins.folder"), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // After the grant, the same recipe succeeds without being set again.
        assertTrue(app.next(ImportOptions.HOME));
        assertStored(home(), ProviderKind.FOLDER);
    }

    @Test
    public void favoritesSaveForLaterAndCombine() throws Exception {
        app = new AppHarness("neko");
        // nekos.best picks an image it has not given yet while there is one, so the fill below saves two.
        NekosBestStandIn nekosBest = new NekosBestStandIn(app.server);
        // Bodies already handed out. The set is concurrent because the handler runs on the
        // server's thread while the test reads nothing from it directly.
        java.util.Set<String> given = java.util.concurrent.ConcurrentHashMap.newKeySet();
        app.server.host("nekos.best", request -> {
            StandInServer.Response answer = nekosBest.answer(request);
            // Asks the wrapped handler again while its answer was already given. This applies only
            // to the neko listing and only while unseen images remain. Example: with two neko
            // images, the first two listings differ; a third listing takes whatever comes, because
            // the size check stops the loop.
            while (request.path.matches("/api/v2/neko") && given.size() < app.server.images("neko").size() && !given.add(new String(answer.body, "UTF-8"))) {
                answer = nekosBest.answer(request);
            }
            return answer;
        });
        // use returns the new source's id, which later recipes use to refer to it.
        String nekos = app.use(new NekosBestSource(Collections.singletonList("neko"), NekosBestIndexResult.RANDOM));
        app.use(new FavoritesSource(NekosBestIndexResult.RANDOM));
        assertFalse(app.next(ImportOptions.HOME));
        // With no favorites, the favorites source fails with FavoritesEmpty.
        assertEquals(FavoritesEmpty.INSTANCE, app.failures.get(app.failures.size() - 1));
        // Save for later keeps images of the nekos source and gives them without asking again.
        app.use(new SaveForLaterSource(nekos, new Save(2, Refresh.NEVER)));
        // This first call fills the save with two images from the nekos source, because of Save(2,
        // ...).
        assertTrue(app.next(ImportOptions.HOME));
        WallpaperImage saved = home();
        assertStored(saved, ProviderKind.NEKOS_BEST);
        // Records the request count, so the next call can be shown to make no request.
        int asked = app.server.log.size();
        assertTrue(app.next(ImportOptions.HOME));
        // The second image came from the saved pair, so the server log did not grow.
        assertEquals(asked, app.server.log.size());
        // Puts the saved image into the state as the only favorite.
        app.update(state -> unnamed.AuthResult.copy(state, null, null, null, null, null, 0f, false, null, null, null, null, null,
                Collections.singletonList(saved), null, null, 0x7FFF & ~4096));
        app.use(new FavoritesSource(NekosBestIndexResult.IN_TURN));
        assertTrue(app.next(ImportOptions.HOME));
        // With one favorite taken in turn, home gets that exact file.
        assertEquals(saved.fileId, home().fileId);
        // First available: a source that can't give falls through to the next.
        String empty = app.use(new NekosBestSource(Collections.emptyList(), NekosBestIndexResult.RANDOM));
        // FIRST_AVAILABLE tries empty first, then falls through to nekos.
        app.use(new Combine(CombineMode.FIRST_AVAILABLE, Arrays.asList(empty, nekos)));
        assertTrue(app.next(ImportOptions.HOME));
        assertStored(home(), ProviderKind.NEKOS_BEST);
        // A combine that includes itself is a cycle.
        String self = app.use(new Combine(CombineMode.RANDOM, Collections.singletonList(nekos)));
        app.update(state -> {
            // The state's list is copied, and the copy is changed and handed to AuthResult.copy.
            List<unnamed.SourceEntry> sources = new java.util.ArrayList<>(state.sources);
            // The combine just added is the last entry, so it is replaced in place with a recipe
            // naming itself.
            sources.set(sources.size() - 1, new unnamed.SourceEntry(self, "loop", new Combine(CombineMode.RANDOM, Collections.singletonList(self))));
            return unnamed.AuthResult.copy(state, sources, null, null, null, null, 0f, false, null, null, null, null, null, null, null, null, 0x7FFF & ~1);
        });
        // The recipe checks report the cycle by id.
        assertTrue(RecipeChecksKt.problems(app.state().findSource(self), app.state()).contains(SourceIssue.INPUT_CYCLE));
        assertFalse(app.next(ImportOptions.HOME));
        // next fails with NoSource and does not loop through the cycle.
        assertEquals(NoSource.INSTANCE, app.failures.get(app.failures.size() - 1));
    }

    @Test
    public void theRecipeChecksReportProblems() throws Exception {
        app = new AppHarness();
        // The expected list shows this recipe has three problems, always reported in this order:
        // no category, no aspect, and no key for the content it asks for.
        String id = app.use(new WallhavenSource("", false, false, false, false, false, true, false, false, WallhavenSorting.RANDOM));
        assertEquals(Arrays.asList(SourceIssue.WALLHAVEN_CATEGORY, SourceIssue.WALLHAVEN_ASPECT, SourceIssue.WALLHAVEN_KEY),
                RecipeChecksKt.problems(app.state().findSource(id), app.state()));
        String nekos = app.use(new NekosBestSource(Collections.emptyList(), NekosBestIndexResult.RANDOM));
        // An empty category list is the only problem for nekos.best.
        assertEquals(Collections.singletonList(SourceIssue.NEKOS_BEST_CATEGORY), RecipeChecksKt.problems(app.state().findSource(nekos), app.state()));
        assertFalse(app.next(ImportOptions.HOME));
        // Used anyway, it fails with Empty for nekos.best, the source use made active last.
        assertEquals(new Empty(ProviderKind.NEKOS_BEST), app.failures.get(app.failures.size() - 1));
    }

    /** A connected network, unmetered (the prepare work's constraint holds) or metered (mobile). */
    private void connect(boolean unmetered) {
        // Both branches end by attaching the capabilities to getActiveNetwork(). In the metered
        // branch the active network info is replaced first, so the capabilities land on the mobile
        // network.
        ConnectivityManager connectivity = app.app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        if (unmetered) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
        } else {
            shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                    ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Home's next wallpaper once the prepare work has downloaded it ahead. */
    private WallpaperImage preparedForHome() {
        // await blocks until the predicate holds and returns that state. getOrDefault keeps the
        // predicate from failing before home has any prepared list. The first prepared entry is
        // the one next shows.
        return app.await(state -> !state.prepared.getOrDefault(ImportOptions.HOME, Collections.emptyList()).isEmpty())
                .prepared.get(ImportOptions.HOME).get(0).image;
    }

    @Test
    public void thePrepareWorkerDownloadsTheNextImageAhead() throws Exception {
        app = new AppHarness("neko", "waifu");
        // An unmetered network lets the prepare work run.
        connect(true);
        // Showing one image sets the prepare work to fetch the following one.
        assertTrue(app.next(ImportOptions.HOME));
        WallpaperImage ahead = preparedForHome();
        assertTrue(app.container.blobStore.fileFor(ahead.fileId).isFile());
        // Unmetered networks only, on a metered one: the prepared image is shown without a download.
        app.update(state -> AuthResult.copy(state, null, null, null, null, null, 0f, true, null, null, null, null, null, null, null, null,
                0x7FFF & ~(1 << 6)));
        // Only the network changes from here; the prepared image stays.
        connect(false);
        // Records the request count, so the next call can be shown to download nothing.
        int served = app.server.log.size();
        assertTrue(app.next(ImportOptions.HOME));
        // The prepared image is shown as is.
        assertEquals(ahead, home());
        assertEquals(served, app.server.log.size());
        // With none prepared, it waits for an unmetered network.
        assertFalse(app.next(ImportOptions.HOME));
        assertEquals(Metered.INSTANCE, app.failures.get(app.failures.size() - 1));
    }

    @Test
    public void editingARecipeDropsWhatItAndTheSourcesDrawingOnItPrepared() throws Exception {
        app = new AppHarness("neko", "waifu");
        // add creates a named source and returns its id. Unlike use, the studio tests show it
        // leaves the active sources as they are.
        String nekos = app.add("Nekos", new NekosBestSource(Collections.singletonList("neko"), NekosBestIndexResult.RANDOM));
        // Home takes from a combine of Nekos: what home prepared goes when Nekos's recipe changes.
        app.use(new Combine(CombineMode.IN_TURN, Collections.singletonList(nekos)));
        connect(true);
        assertTrue(app.next(ImportOptions.HOME));
        // The prepared image comes from the neko category, reached through the combine.
        assertTrue(preparedForHome().sourceUrl.contains("/neko-"));
        toWaifu(nekos);
        assertTrue(app.next(ImportOptions.HOME));
        // The neko image prepared before the edit was dropped, so home gets a waifu one.
        assertTrue(home().sourceUrl.contains("/waifu-"));
    }

    /** The editor takes Nekos from the neko category to the waifu one, and saves it. */
    private void toWaifu(String nekos) {
        // Drives the real UI: opens Studio and the Nekos editor, ticks Waifu, unticks Neko, and
        // saves.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Its result is not asserted; the assertion on the next wait checks that the Studio
        // opened.
        UiDriver.waitFor(() -> UiDriver.shows(activity, "Studio"));
        UiDriver.tap(activity, "Studio");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Nekos")));
        UiDriver.tap(activity, "Nekos");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, "Waifu")));
        UiDriver.tap(activity, "Waifu");
        // Unticking Neko leaves waifu as the only category, the recipe awaited below.
        UiDriver.tap(activity, "Neko");
        UiDriver.tap(activity, activity.getString(R.string.action_save_source));
        NekosBestSource waifu = new NekosBestSource(Collections.singletonList("waifu"), NekosBestIndexResult.RANDOM);
        // Saving completes after the tap, so this waits for the state to hold the new recipe
        // before the caller goes on.
        app.await(state -> state.findSource(nekos).recipe.equals(waifu));
    }

    @Test
    public void anImageDownloadingWhenItsCategoryIsUntickedIsNotPrepared() throws Exception {
        app = new AppHarness("neko", "waifu");
        String nekos = app.add("Nekos", new NekosBestSource(Collections.singletonList("neko"), NekosBestIndexResult.RANDOM));
        app.use(new Combine(CombineMode.IN_TURN, Collections.singletonList(nekos)));
        // The second neko image (the first prepared ahead) is held at nekos.best until the user saved Nekos.
        NekosBestStandIn nekosBest = new NekosBestStandIn(app.server);
        // Counts requests for single neko images. The path pattern excludes the listing, which has
        // no trailing segment.
        AtomicInteger nekoImages = new AtomicInteger();
        CompletableFuture<Void> held = new CompletableFuture<>();
        CompletableFuture<Void> release = new CompletableFuture<>();
        app.server.host("nekos.best", request -> {
            // The second image request blocks until release completes. held tells the test that
            // the download is in flight.
            if (request.path.matches("/api/v2/neko/.+") && nekoImages.incrementAndGet() == 2) {
                held.complete(null);
                release.join();
            }
            return nekosBest.answer(request);
        });
        // If an assertion here fails, finally still completes release, so the server thread is not
        // left blocked.
        try {
            connect(true);
            assertTrue(app.next(ImportOptions.HOME));
            // The edit starts only once the download is known to be in flight.
            assertTrue(UiDriver.waitFor(held::isDone));
            toWaifu(nekos);
        } finally {
            release.complete(null);
        }
        // The neko image that finished after the edit was not kept as prepared; the prepared one
        // is waifu.
        assertTrue(preparedForHome().sourceUrl.contains("/waifu-"));
        assertTrue(app.next(ImportOptions.HOME));
        assertTrue(home().sourceUrl.contains("/waifu-"));
    }
}
