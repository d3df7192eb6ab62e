package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.graphics.Bitmap;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.robolectric.RuntimeEnvironment;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;

import standins.PixivStandIn;
import standins.SampleImages;
import standins.StandInServer;
import unnamed.AppContainer;
import unnamed.AuthResult;
import unnamed.ImportOptions;
import unnamed.RecipeData;
import unnamed.SourceEntry;
import unnamed.SourceSelection;

/** The app under test: its container, with the stand-in servers for every host over sample images. */
final class AppHarness {
    static final String WALLHAVEN_KEY = "wallhaven-test-key";
    final StandInServer server;
    final PixivStandIn pixiv;
    final MoeApp app;
    final AppContainer container;
    /** The controller's failure events, in order. */
    final List<Object> failures = Collections.synchronizedList(new ArrayList<>());

    AppHarness(String... collections) throws Exception {
        // The native graphics library looks its NIO classes up once, on first use: here, on the test thread, not on
        // an app worker thread decoding an image, where the lookup once failed and aborted the test JVM.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
        File images = SampleImages.create(Files.createTempDirectory("images").toFile(), 3, collections);
        server = new StandInServer(images).allHosts(WALLHAVEN_KEY);
        pixiv = new PixivStandIn(server).install();
        System.setProperty("wallpapermoe.standins", server.start());
        app = (MoeApp) RuntimeEnvironment.getApplication();
        // One view-model factory per process holds its application; each test makes a new one.
        unnamed.ViewModelStoreProvider.instance = null;
        container = app.getAppComponent();
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> container.importer.events.collect((value, c) -> {
                    failures.add(value);
                    return kotlin.Unit.INSTANCE;
                }, continuation));
        state();
    }

    void stop() {
        server.stop();
        System.clearProperty("wallpapermoe.standins");
    }

    AuthResult state() throws Exception {
        return (AuthResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container.importer.state(continuation));
    }

    AuthResult update(Function1<AuthResult, AuthResult> transform) throws Exception {
        return (AuthResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container.stateStore.update(transform, continuation));
    }

    /** The state as the store holds it now, without waiting for an update in progress (as state() does). */
    AuthResult current() {
        return (AuthResult) container.stateStore.stateFlow.getValue();
    }

    /** Lets the app run until its state passes done; answers that state. */
    AuthResult await(Predicate<AuthResult> done) {
        assertTrue("the state never came: " + current(), UiDriver.waitFor(() -> done.test(current())));
        return current();
    }

    /** Adds a source to the state without making it a screen's; answers its id. */
    String add(String name, RecipeData recipe) throws Exception {
        String id = UUID.randomUUID().toString();
        update(state -> {
            List<SourceEntry> sources = new ArrayList<>(state.sources);
            sources.add(new SourceEntry(id, name, recipe));
            return AuthResult.copy(state, sources, null, null, null, null, 0f, false, null, null, null, null, null, null, null, null,
                    0x7FFF & ~1);
        });
        return id;
    }

    /** The user picks the app's live wallpaper in the system chooser. */
    void pickTheLiveWallpaper() {
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, MoeWallpaperService.class));
    }

    /** Adds a source and makes it home's (lock follows home); answers its id. */
    String use(RecipeData recipe) throws Exception {
        String id = UUID.randomUUID().toString();
        update(state -> {
            List<SourceEntry> sources = new ArrayList<>(state.sources);
            sources.add(new SourceEntry(id, "source " + sources.size(), recipe));
            return AuthResult.copy(state, sources, new SourceSelection(id, 2), null, null, null, 0f, false,
                    null, null, null, null, null, null, null, null, 0x7FFF & ~1 & ~2);
        });
        return id;
    }

    /** Asks the controller for the next wallpaper of the given screens; answers whether it worked. */
    boolean next(ImportOptions... screens) throws Exception {
        return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> container.importer.next(Arrays.asList(screens), continuation));
    }

    /** Whether the last request the stand-ins served was for the host given. */
    boolean lastServed(String host) {
        return server.log.get(server.log.size() - 1).startsWith(host + " ");
    }
}
