/*
 * The engine's load of one ImageKey: the image's blob file is decoded off the main thread by a
 * BitmapDecoder, sized to cover the surface widened by the key's parallax position. Runs in the
 * engine scope; the decoded image goes into bitmapCache, or a failed decode puts the key in
 * failedKeys (it counts as ready and draws only the background). Either way the load job is
 * dropped and the engine refreshes. A cancelled load (surface resized, engine destroyed) changes
 * nothing.
 */
package unnamed;

import java.io.File;
import java.util.concurrent.CancellationException;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class BitmapLoadTask extends SuspendLambda implements BinaryAction {
    public final MoeWallpaperService service;
    public final ImageKey key;
    public final int width;
    public final int height;
    public final WallpaperEngine engine;
    public int label;

    public BitmapLoadTask(MoeWallpaperService service, ImageKey key, int width, int height, WallpaperEngine engine,
            Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.key = key;
        this.width = width;
        this.height = height;
        this.engine = engine;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((BitmapLoadTask) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new BitmapLoadTask(service, key, width, height, engine, completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object decoded;
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    File file = service.getAppContainer().blobStore.fileFor(key.name);
                    // A parallax key scrolls across a bitmap wider than the surface by position.
                    int decodeWidth = Math.round(width * (1.0F + key.position));
                    label = 1;
                    decoded = BuildersKt.withContext(Dispatchers.getIO(),
                            new BitmapDecoder(file, decodeWidth, height, 1.0F, false, null), this);
                    if (decoded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return decoded;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    decoded = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            engine.loadJobs.remove(key);
            engine.failedKeys.add(key);
            engine.refresh(false);
            return Unit.INSTANCE;
        }
        engine.loadJobs.remove(key);
        engine.bitmapCache.put(key, decoded);
        engine.refresh(false);
        return Unit.INSTANCE;
    }
}
