/*
 * Tests the Studio tab, the source editor and the Pixiv sign-in screen by driving MainActivity.
 * Each test arranges state through AppHarness, then starts the activity and uses UiDriver to tap,
 * type and drag, finding controls by their visible text. Expected texts are built from the app's
 * own string and plural resources, so they match whatever the resources contain. UiDriver.waitFor
 * is used where the screen updates after an action. The assertions check both the screen and the
 * state that the UI changes wrote.
 */
package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import standins.NekosBestStandIn;
import standins.StandInServer;
import unnamed.AuthResult;
import unnamed.Combine;
import unnamed.CombineMode;
import unnamed.ImportOptions;
import unnamed.LoginWebViewClient;
import unnamed.PixivFeed;
import unnamed.PixivRanking;
import unnamed.PixivRecipe;
import unnamed.ProviderKind;
import unnamed.SourceEntry;
import unnamed.WallhavenSorting;
import unnamed.WallhavenSource;

/** The Studio tab, the source editor and the Pixiv sign-in screen, driven through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StudioEditorTest {
    /**
     * Stopped in tearDown, so every test must assign it.
     */
    private AppHarness app;
    /**
     * Set by studio(); the helpers below read it.
     */
    private MainActivity activity;

    @After
    public void tearDown() {
        app.stop();
    }

    private String s(int id, Object... args) {
        // Formats a string resource with arguments, so the expected text matches the app's
        // formatting exactly.
        return app.app.getString(id, args);
    }

    private String plural(int id, int count) {
        // The count selects the plural form and is also the format argument: 2 gives the "2 kinds"
        // style text.
        return app.app.getResources().getQuantityString(id, count, count);
    }

    /** Starts the app on the Studio tab. */
    private void studio() {
        // setup takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only waits; the assertion on the list title below is the check that Studio opened.
        UiDriver.waitFor(() -> UiDriver.shows(activity, "Studio"));
        UiDriver.tap(activity, "Studio");
        assertTrue(UiDriver.waitFor(() -> UiDriver.shows(activity, s(R.string.source_list_title))));
    }

    private boolean shows(String text) {
        // Waits, unlike a direct UiDriver.shows call, which checks once and is used where text
        // should already be there or gone.
        return UiDriver.waitFor(() -> UiDriver.shows(activity, text));
    }


    /** Types text into the editor's field labelled label. */
    private void type(String label, String text) {
        UiDriver.type(activity, label, text);
    }

    private static WallhavenSource wallhaven(String query) {
        // A Wallhaven search sorted by top list, with fixed positional flags.
        return new WallhavenSource(query, true, true, false, true, false, false, true, false, WallhavenSorting.TOPLIST);
    }

    @Test
    public void theStudioListsTheSourcesWithTheirSummariesOrOffersTheFirst() throws Exception {
        app = new AppHarness("neko", "waifu");
        // The harness starts with one source, the default nekos.best one, and its id is read here.
        String nekos = app.state().sources.get(0).id;
        app.add("Mix", new Combine(CombineMode.IN_TURN, Collections.singletonList(nekos)));
        app.add("Walls", wallhaven("cats"));
        studio();
        // The default nekos.best source (two categories), a combine of one source, a Wallhaven search.
        assertTrue(shows(s(R.string.summary_at_random, plural(R.plurals.summary_kinds, 2))));
        assertTrue(shows(s(R.string.summary_in_turn, plural(R.plurals.summary_sources, 1))));
        assertTrue(shows(s(R.string.summary_top_list, s(R.string.summary_search, "cats"))));
        // The nekos.best card is marked active for both home and lock.
        assertTrue(shows(s(R.string.summary_pair, s(R.string.kind_nekos_best), s(R.string.summary_pair, s(R.string.now_active_source),
                s(R.string.screen_home) + ", " + s(R.string.screen_lock)))));
        // Empties the source list while the activity runs; the Studio must follow the state.
        app.update(state -> AuthResult.copy(state, Collections.emptyList(), null, null, null, null, 0f, false, null, null, null, null, null,
                null, null, null, 0x7FFF & ~1));
        assertTrue(shows(s(R.string.source_list_empty)));
        // Walls is gone with the rest, and the empty list offers a first source instead.
        assertFalse(UiDriver.shows(activity, "Walls"));
        UiDriver.tap(activity, s(R.string.action_create_first_source));
        // The editor of a new source first offers the kinds.
        assertTrue(shows(s(R.string.kind_wallhaven)));
        assertTrue(UiDriver.shows(activity, s(R.string.action_create_source)));
    }

    @Test
    public void theEditorCreatesAWallhavenSourceWithItsSettings() throws Exception {
        app = new AppHarness("neko", "waifu");
        studio();
        UiDriver.tap(activity, s(R.string.action_create_source));
        UiDriver.tap(activity, s(R.string.kind_wallhaven));
        assertTrue(shows(s(R.string.wallhaven_categories)));
        type(s(R.string.editor_name), "Cats");
        // The search field's label is the same string resource as Pixiv's feed search.
        type(s(R.string.pixiv_feed_search), "cats");
        UiDriver.tap(activity, s(R.string.wallhaven_people));
        UiDriver.tap(activity, s(R.string.aspect_landscape));
        UiDriver.tap(activity, s(R.string.wallhaven_toplist));
        UiDriver.tap(activity, s(R.string.action_save_source));
        assertTrue(shows(s(R.string.summary_top_list, s(R.string.summary_search, "cats"))));
        // Index 1, because the default source stays first and the new one follows it.
        SourceEntry saved = app.state().sources.get(1);
        assertEquals("Cats", saved.name);
        // Pins the full recipe the taps produced, including the flags left at their defaults.
        assertEquals(new WallhavenSource("cats", true, true, false, true, false, false, true, true, WallhavenSorting.TOPLIST), saved.recipe);
    }

    @Test
    public void theEditorEditsDeletesAndAsksBeforeDiscardingChanges() throws Exception {
        app = new AppHarness("neko", "waifu");
        SourceEntry nekos = app.state().sources.get(0);
        String walls = app.add("Walls", wallhaven("cats"));
        studio();
        // Tapping a card by its name opens that source in the editor.
        UiDriver.tap(activity, nekos.name);
        type(s(R.string.editor_name), "Nekos");
        // Leaving with a change asks; keep editing stays with the change.
        UiDriver.tap(activity, s(R.string.action_cancel));
        UiDriver.tap(activity, s(R.string.action_keep_editing));
        // The dialog is closed and the editor is still open with the typed name.
        assertFalse(UiDriver.shows(activity, s(R.string.action_discard_changes)));
        UiDriver.tap(activity, s(R.string.action_save_source));
        // Saving returns to the list, where Walls is visible.
        assertTrue(shows("Walls"));
        // Only the name changed; the id and recipe are kept.
        assertEquals(new SourceEntry(nekos.id, "Nekos", nekos.recipe), app.state().findSource(nekos.id));
        // Discard leaves without the change.
        UiDriver.tap(activity, "Nekos");
        type(s(R.string.editor_name), "Gone");
        UiDriver.tap(activity, s(R.string.action_cancel));
        UiDriver.tap(activity, s(R.string.action_discard));
        assertTrue(shows("Walls"));
        // Discarding kept the saved name.
        assertEquals("Nekos", app.state().findSource(nekos.id).name);
        // Deleting takes the source out.
        UiDriver.tap(activity, "Walls");
        UiDriver.tap(activity, s(R.string.action_delete));
        // Deletion may show after the tap, so this waits for the card to go.
        assertTrue(UiDriver.waitFor(() -> !UiDriver.shows(activity, "Walls")));
        assertNull(app.state().findSource(walls));
        // Only the default source is left.
        assertEquals(1, app.state().sources.size());
    }

    @Test
    public void aSourceWithAProblemIsNotSaved() throws Exception {
        app = new AppHarness("neko", "waifu");
        String nekos = app.state().sources.get(0).id;
        // Mix takes from a source id that no source has.
        String mix = app.add("Mix", new Combine(CombineMode.RANDOM, Arrays.asList(nekos, "gone")));
        app.add("Outer", new Combine(CombineMode.RANDOM, Collections.singletonList(mix)));
        // Kept so the refused save can be shown to change nothing.
        AuthResult before = app.state();
        studio();
        UiDriver.tap(activity, "Mix");
        String missing = s(R.string.problem_input_missing);
        // The editor shows the missing-input problem as soon as Mix opens.
        assertTrue(shows(missing));
        // Taking from Outer, which takes from Mix, is a cycle; another source's name is taken.
        UiDriver.tap(activity, "Outer");
        // The name check ignores case and a trailing space: "NEKOS.BEST " clashes with the default
        // source's name.
        type(s(R.string.editor_name), "NEKOS.BEST ");
        assertTrue(shows(s(R.string.problem_input_cycle)));
        assertTrue(UiDriver.shows(activity, s(R.string.problem_name_taken)));
        UiDriver.tap(activity, s(R.string.action_save_source));
        // Save is refused while problems remain, and the problem stays shown.
        assertTrue(UiDriver.shows(activity, s(R.string.problem_name_taken)));
        // The sources did not change.
        assertEquals(before.sources, app.state().sources);
        // Without the problems it saves: the missing source's chip (its label is the problem's) drops it.
        UiDriver.tap(activity, missing);
        // Tapping Outer again takes it out of the inputs, which ends the cycle.
        UiDriver.tap(activity, "Outer");
        type(s(R.string.editor_name), "Mix 2");
        assertTrue(UiDriver.waitFor(() -> !UiDriver.shows(activity, missing) && !UiDriver.shows(activity, s(R.string.problem_input_cycle))));
        UiDriver.tap(activity, s(R.string.action_save_source));
        assertTrue(shows("Mix 2"));
        // Mix now takes from nekos alone, under its new name.
        assertEquals(new SourceEntry(mix, "Mix 2", new Combine(CombineMode.RANDOM, Collections.singletonList(nekos))),
                app.state().findSource(mix));
    }

    @Test
    public void aCategoryListThatFailedLoadsAgainOnTryAgain() throws Exception {
        app = new AppHarness("neko", "waifu");
        // nekos.best's endpoint list fails until the host is back.
        NekosBestStandIn nekos = new NekosBestStandIn(app.server);
        // An array, so the handler lambda can see the change made later.
        boolean[] down = {true};
        // Only the endpoint list fails, with a 503, and only while down; all other requests pass
        // to the normal handler.
        app.server.host("nekos.best", request -> down[0] && request.path.equals("/api/v2/endpoints")
                ? StandInServer.Response.json(503, "{}") : nekos.answer(request));
        studio();
        UiDriver.tap(activity, s(R.string.kind_nekos_best));
        assertTrue(shows(s(R.string.failure_unavailable, s(R.string.kind_nekos_best))));
        // No categories are offered while the list failed.
        assertFalse(UiDriver.shows(activity, "Neko"));
        down[0] = false;
        UiDriver.tap(activity, s(R.string.action_try_again));
        // Try again reloads the list, now that the host answers.
        assertTrue(shows("Neko"));
        assertTrue(UiDriver.shows(activity, "Waifu"));
        // The try-again button goes once the list has loaded.
        assertFalse(UiDriver.shows(activity, s(R.string.action_try_again)));
    }

    @Test
    public void aSourceActivatedInTheStudioGivesTheScreensNextWallpaper() throws Exception {
        app = new AppHarness("neko", "waifu", "cats");
        String walls = app.add("Walls", wallhaven("cats"));
        studio();
        // Activates Walls; the next tap picks the screen to use it for.
        UiDriver.tap(activity, s(R.string.action_activate_named_source, "Walls"));
        // The lock screen stops following home's source.
        UiDriver.tap(activity, s(R.string.screen_lock));
        assertTrue(shows(s(R.string.summary_pair, s(R.string.kind_wallhaven), s(R.string.summary_pair, s(R.string.now_active_source),
                s(R.string.screen_lock)))));
        // nekos.best stays active, now for home only.
        assertTrue(UiDriver.shows(activity, s(R.string.summary_pair, s(R.string.kind_nekos_best), s(R.string.summary_pair,
                s(R.string.now_active_source), s(R.string.screen_home)))));
        // The state records Walls as the lock screen's source.
        assertEquals(walls, app.state().lock.sourceId);
        assertTrue(app.next(ImportOptions.LOCK));
        // The lock screen's next wallpaper comes from Walls.
        assertEquals(ProviderKind.WALLHAVEN, app.state().shown.get(ImportOptions.LOCK).image.provider);
    }

    @Test
    public void aDragScrollsTheStudioToItsLastCardsWithoutOpeningOne() throws Exception {
        app = new AppHarness("neko", "waifu");
        // Adds five Wallhaven sources, so the list is taller than the window.
        for (int i = 2; i <= 6; i++) {
            app.add("Walls " + i, wallhaven("cats"));
        }
        studio();
        // Before any drag, only the first four cards are in the window, and the create button is
        // below it.
        for (String card : Arrays.asList("nekos.best", "Walls 2", "Walls 3", "Walls 4")) {
            assertTrue(card, UiDriver.shows(activity, card));
        }
        assertFalse(UiDriver.shows(activity, s(R.string.action_create_source)));
        // The drag starts on a card: it scrolls and opens nothing.
        int[] card = UiDriver.bounds(activity, "Walls 2");
        // The drag starts inside the Walls 2 card, so it must be taken as a scroll, not as a tap
        // on the card.
        UiDriver.drag(activity, card[0] + 10, card[3] - 10, 100);
        assertTrue(UiDriver.shows(activity, "Walls 5"));
        assertTrue(UiDriver.shows(activity, "Walls 6"));
        // The create button is reachable now, and its editor opening shows that no card editor was
        // open.
        UiDriver.tap(activity, s(R.string.action_create_source));
        assertTrue(shows(s(R.string.kind_wallhaven)));
    }

    @Test
    public void aPixivSourceIsCreatedSignedInAndSavedByTapsAndADrag() throws Exception {
        app = new AppHarness("recommended");
        studio();
        UiDriver.tap(activity, s(R.string.action_create_source));
        UiDriver.tap(activity, s(R.string.kind_pixiv));
        UiDriver.tap(activity, s(R.string.pixiv_feed_recommended));
        // The content chips, the problems and the save button lie below the window until a drag.
        assertFalse(UiDriver.shows(activity, s(R.string.action_save_source)));
        // Scrolls the editor so the content chips and the save button come into the window.
        UiDriver.drag(activity, 540, 2000, 400);
        UiDriver.tap(activity, s(R.string.pixiv_suggestive));
        // Ticking suggestive content needs a Pixiv account, so the problem appears.
        assertTrue(shows(s(R.string.problem_pixiv_account)));
        UiDriver.tap(activity, s(R.string.action_sign_in));
        WebView[] page = {null};
        // The assignment inside the lambda keeps the WebView once the sign-in screen shows it.
        assertTrue(UiDriver.waitFor(() -> (page[0] = UiDriver.find(activity.getWindow().getDecorView(), WebView.class, view -> true)) != null));
        WebView webView = page[0];
        String url = shadowOf(webView).getLastLoadedUrl();
        // The login URL carries a code challenge, as in the OAuth PKCE flow.
        assertTrue(url, url.startsWith("https://app-api.pixiv.net/web/v1/login?code_challenge="));
        // The sign-in screen's WebView uses the app's LoginWebViewClient.
        assertTrue(shadowOf(webView).getWebViewClient() instanceof LoginWebViewClient);
        // The page redirects to pixiv://account/login?code=...: the WebView's client catches it.
        String html = app.container.httpService.client.fetch(HttpUrl.get(url), Collections.emptyMap());
        Matcher code = Pattern.compile("pixiv://account/login\\?code=[A-Za-z0-9_-]+").matcher(html);
        assertTrue(code.find());
        // The link carries a further parameter besides the code.
        Uri link = Uri.parse(code.group() + "&via=login");
        // Calls the client as the WebView would on the redirect. Returning true means the client
        // handled the link itself and did not load it.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return link; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        }));
        // The screen closes once the account is in; the editor shows it, with the draft and its scroll kept.
        assertTrue(shows(s(R.string.summary_pair, s(R.string.kind_pixiv), "Stand-in user")));
        // The account the server named is now in the state.
        assertEquals("Stand-in user", app.state().pixivAccount.name);
        // With the account in, the problem is gone.
        assertFalse(UiDriver.shows(activity, s(R.string.problem_pixiv_account)));
        UiDriver.tap(activity, s(R.string.action_save_source));
        assertTrue(shows(s(R.string.source_list_title)));
        SourceEntry saved = app.state().sources.get(1);
        // A new Pixiv source is named after its kind by default.
        assertEquals(s(R.string.kind_pixiv), saved.name);
        // The saved recipe records the recommended daily feed and the suggestive tick.
        assertEquals(new PixivRecipe(PixivFeed.RECOMMENDED, PixivRanking.DAILY, "", "", 0, true, true, false, true, false, false), saved.recipe);
        UiDriver.tap(activity, "Settings");
        // The Settings tab shows the signed-in account too.
        assertTrue(shows("Stand-in user"));
    }
}
