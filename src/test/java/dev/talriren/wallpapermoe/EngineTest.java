/*
 * Runs the live-wallpaper engine on a host surface built as 200 by 100 and drives it by writing
 * images into the app's state store. Images are PNGs drawn here and stored in the blob store under
 * their SHA-256, then recorded as the shown wallpaper of every screen. The tests pump the main
 * looper until the surface's pixels or the engine's reported colours change. Checks cover the
 * background before any image, the red-to-green crossfade frame by frame, colours as dimmed by the
 * appearance, and an undecodable blob.
 */
package dev.talriren.wallpapermoe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okio.ByteString;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppContainer;
import unnamed.Appearance;
import unnamed.AuthResult;
import unnamed.ImportOptions;
import unnamed.ImportSourceKt;
import unnamed.ProviderKind;
import unnamed.Shown;
import unnamed.WallpaperEngine;
import unnamed.WallpaperImage;

/** The live wallpaper's engine, run on a surface as the system does, drawing the app state's images. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest {
    private AppContainer container;
    private WallpaperEngine engine;
    private WallpaperHost surface;

    @Before
    public void setUp() throws Exception {
        // The application's container, shared by every test, holds the state and blob stores.
        container = ((MoeApp) RuntimeEnvironment.getApplication()).getAppComponent();
        // State loads asynchronously after launch; up to 500 idle passes wait for its first value
        // so show and update do not act on a null state, and the loop ends silently if it never
        // comes.
        for (int i = 0; i < 500 && container.stateStore.stateFlow.getValue() == null; i++) {
            UiDriver.idle();
        }
        surface = new WallpaperHost(200, 100);
        engine = surface.engine;
    }

    private void pumpUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Bounded to 400 idle passes and never fails by itself; the assertion after each call
        // decides.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            UiDriver.idle();
        }
    }

    /** Stores bytes in the blob store under their SHA-256, as the app does, and answers the name. */
    private String blob(byte[] bytes) throws Exception {
        // Content-addressed: equal bytes get the same name, so storing an image twice writes one
        // file.
        String name = ByteString.of(bytes).sha256().hex();
        // The cache directory may not exist yet in a fresh test app.
        container.blobStore.cacheDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(container.blobStore.fileFor(name))) {
            out.write(bytes);
        }
        return name;
    }

    private String png(int left, int right) throws Exception {
        // eraseColor fills the whole bitmap with left, then the rectangle from x = 200 to 400 is
        // painted with right.
        Bitmap bitmap = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(left);
        Paint paint = new Paint();
        paint.setColor(right);
        new Canvas(bitmap).drawRect(200, 0, 400, 200, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the decoded pixels keep exactly these colours, which the equality
        // checks rely on.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return blob(out.toByteArray());
    }

    /** Records the blob as the current wallpaper of home (and of lock, which follows home). */
    private void show(String hash) throws Exception {
        // fileId is the blob's hash so the engine finds the file; 400 and 200 match the drawn
        // bitmap's size.
        WallpaperImage image = new WallpaperImage("id-" + hash, ProviderKind.NEKOS_BEST, hash, "image/png", 400, 200, null, null, null);
        Function1<AuthResult, AuthResult> transform = state -> {
            Map<ImportOptions, Shown> shown = new LinkedHashMap<>(state.shown);
            // Every screen gets the same Shown, taken from home's source and stamped with the
            // current time.
            for (ImportOptions screen : ImportOptions.values()) {
                shown.put(screen, new Shown(image, state.home.sourceId, System.currentTimeMillis()));
            }
            return ImportSourceKt.change(state, null, shown, null, null);
        };
        update(transform);
    }

    private void update(Function1<AuthResult, AuthResult> transform) throws Exception {
        // runBlocking returns only after the store's suspending update finishes, so the change has
        // been applied when the caller continues.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> container.stateStore.update(transform, continuation));
    }

    @Test
    public void drawsTheBackgroundUntilThereIsAnImageThenTheCurrentImage() throws Exception {
        // The first frame is drawn with no image in the state, so it shows the background colour
        // and the engine reports no colours yet.
        pumpUntil(() -> !surface.frames.isEmpty());
        assertEquals(0xFF101014, surface.pixel(50, 50));
        assertNull(engine.onComputeColors());
        show(png(Color.RED, Color.BLUE));
        // Decoding is asynchronous, so the test pumps until the red half appears.
        pumpUntil(() -> surface.pixel(50, 50) == Color.RED);
        // With the 400 by 200 image filling the 200 by 100 surface, x = 50 falls in the left
        // colour's half and x = 150 in the right's.
        assertEquals(Color.RED, surface.pixel(50, 50));
        assertEquals(Color.BLUE, surface.pixel(150, 50));
    }

    @Test
    public void crossfadesToTheNextImageAndComputesItsColours() throws Exception {
        show(png(Color.RED, Color.RED));
        pumpUntil(() -> surface.pixel(50, 50) == Color.RED && engine.onComputeColors() != null);
        WallpaperColors red = engine.onComputeColors();
        assertEquals(Color.RED, red.getPrimaryColor().toArgb());
        // One frame every 16 ms of the paused clock, so the fade's steps are seen.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        // Frames before this index show only red; the blend is searched for in the later ones.
        int before = surface.frames.size();
        show(png(Color.GREEN, Color.GREEN));
        for (int i = 0; i < 300 && surface.pixel(50, 50) != Color.GREEN; i++) {
            // The real-time sleep lets background decoding progress while the paused clock
            // advances one 16 ms frame per pass, for up to 300 passes.
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        boolean between = false;
        for (int i = before; i < surface.frames.size(); i++) {
            int pixel = surface.frames.get(i).getPixel(50, 50);
            // A pure red frame has green 0 and a pure green one red 0, so only a blended frame has
            // both channels above 20, such as a midpoint near (128, 127, 0).
            between |= Color.red(pixel) > 20 && Color.green(pixel) > 20;
        }
        assertTrue("a frame between red and green", between);
        assertEquals(Color.GREEN, surface.pixel(50, 50));
        // Colours are recomputed after the fade, so the test waits until the reported primary
        // turns green.
        pumpUntil(() -> engine.onComputeColors() != null && engine.onComputeColors().getPrimaryColor().toArgb() == Color.GREEN);
        assertEquals(Color.GREEN, engine.onComputeColors().getPrimaryColor().toArgb());
    }

    /**
     * The colours the engine reports are its image's as the home screen's appearance shows it: a
     * pale yellow supports dark text, and dimmed to 0.3 it is a dark yellow that supports a dark
     * theme.
     */
    @Test
    public void reportsTheColoursOfTheImageAsItsAppearanceShowsIt() throws Exception {
        show(png(0xFFFFF0A0, 0xFFFFF0A0));
        pumpUntil(() -> engine.onComputeColors() != null);
        WallpaperColors light = engine.onComputeColors();
        assertNear(0xFFFFF0A0, light.getPrimaryColor());
        // & 3 keeps only the two lowest hint bits, HINT_SUPPORTS_DARK_TEXT and
        // HINT_SUPPORTS_DARK_THEME, so any other hint is ignored.
        assertEquals(WallpaperColors.HINT_SUPPORTS_DARK_TEXT, light.getColorHints() & 3);
        Appearance dim = new Appearance(0.3f, 1f, 0f);
        update(state -> AuthResult.copy(state, null, null, null, dim, null, 0f, false, null, null, null, null, null, null,
                null, null, 0x7FF7));
        // Compares by reference: any newly computed colours object ends the wait.
        pumpUntil(() -> engine.onComputeColors() != light);
        WallpaperColors dark = engine.onComputeColors();
        // Each channel of the pale yellow times 0.3: 0xFF = 255 gives 76 (0x4C), 0xF0 = 240 gives
        // 72 (0x48), 0xA0 = 160 gives 48 (0x30).
        assertNear(0xFF4C4830, dark.getPrimaryColor());
        assertEquals(WallpaperColors.HINT_SUPPORTS_DARK_THEME, dark.getColorHints() & 3);
    }

    private static void assertNear(int expected, Color actual) {
        // Shifts 0, 8 and 16 compare blue, green and red one byte at a time, each within 2 to
        // allow for rounding; alpha is not compared.
        for (int shift = 0; shift < 24; shift += 8) {
            assertEquals(expected >> shift & 0xFF, actual.toArgb() >> shift & 0xFF, 2.0);
        }
    }

    @Test
    public void anImageThatFailsToDecodeLeavesTheBackground() throws Exception {
        // Bytes that are no image still get a hash name and are shown like any other blob.
        show(blob("not an image".getBytes()));
        pumpUntil(() -> !engine.failedKeys.isEmpty());
        // Exactly one key is recorded for the one bad image.
        assertEquals(1, engine.failedKeys.size());
        // One more idle lets any frame queued after the failure draw before the pixel is read.
        UiDriver.idle();
        assertEquals(0xFF101014, surface.pixel(50, 50));
    }
}
