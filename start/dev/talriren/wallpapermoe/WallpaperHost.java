/*
 * The system's side of a live wallpaper under Robolectric as the host: it makes the service's
 * engine, gives it what the system's attach would (the screens it draws, not a preview, a surface
 * of the given size that keeps every frame posted to it) and makes it visible. Used by the start
 * and the tests.
 */
package dev.talriren.wallpapermoe;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.media.Image;
import android.media.ImageReader;

import com.android.internal.view.BaseSurfaceHolder;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;
import unnamed.WallpaperEngine;

public final class WallpaperHost extends BaseSurfaceHolder {
    public final MoeWallpaperService service;
    public final WallpaperEngine engine;
    public final List<Bitmap> frames = new ArrayList<>();
    private final ImageReader reader;

    public WallpaperHost(int width, int height) throws Exception {
        reader = ImageReader.newInstance(width, height, PixelFormat.RGBA_8888, 1);
        mSurface = reader.getSurface();
        setSurfaceFrameSize(width, height);
        service = Robolectric.setupService(MoeWallpaperService.class);
        engine = (WallpaperEngine) service.onCreateEngine();
        Field unsafeField = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Object wrapper = ((sun.misc.Unsafe) unsafeField.get(null)).allocateInstance(
                Class.forName("android.service.wallpaper.WallpaperService$IWallpaperEngineWrapper"));
        // Both screens (FLAG_SYSTEM | FLAG_LOCK), not a preview.
        ReflectionHelpers.setField(wrapper, "mWhich", 3);
        ReflectionHelpers.setField(engine, "mIWallpaperEngine", wrapper);
        ReflectionHelpers.setField(engine, "mSurfaceHolder", this);
        engine.onCreate(this);
        engine.onSurfaceCreated(this);
        engine.onSurfaceChanged(this, PixelFormat.RGBA_8888, width, height);
        ReflectionHelpers.setField(engine, "mReportedVisible", true);
        engine.onVisibilityChanged(true);
        engine.onOffsetsChanged(0f, 0f, 1f, 0f, 0, 0);
    }

    @Override public void onUpdateSurface() { }
    @Override public void onRelayoutContainer() { }
    @Override public boolean onAllowLockCanvas() { return true; }
    @Override public boolean isCreating() { return false; }
    @Override public void setKeepScreenOn(boolean on) { }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        super.unlockCanvasAndPost(canvas);
        Image image = reader.acquireNextImage();
        Image.Plane plane = image.getPlanes()[0];
        Bitmap all = Bitmap.createBitmap(plane.getRowStride() / plane.getPixelStride(), image.getHeight(), Bitmap.Config.ARGB_8888);
        all.copyPixelsFromBuffer(plane.getBuffer());
        frames.add(Bitmap.createBitmap(all, 0, 0, image.getWidth(), image.getHeight()));
        image.close();
    }

    /** The last frame drawn, or null before the first. */
    public Bitmap last() {
        return frames.isEmpty() ? null : frames.get(frames.size() - 1);
    }

    public int pixel(int x, int y) {
        return frames.isEmpty() ? 0 : last().getPixel(x, y);
    }
}
