/*
 * The wallpaper engine's frame callbacks, by kind: 0 draws the next frame (drawFrame reposts it
 * while a transition runs).
 */
package unnamed;

import android.view.Choreographer;

public final class EngineFrameCallback implements Choreographer.FrameCallback {
    public final byte kind;
    public WallpaperEngine engine;

    public EngineFrameCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        engine.drawFrame();
    }
}
