/*
 * Suspend lambdas of the app merged into one class, by kind. 27 (the wallpaper engine's colours):
 * first is the DecodedImage of an image, second the ColorKey, third the WallpaperEngine. The
 * image's preview goes through BackgroundImageJob state 3 with the key's appearance, off the main
 * thread; the WallpaperColors it gives go into the engine's colorCache and the engine updates its
 * colours. A failed computation only drops the job.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class SharedSuspendBlock extends SuspendLambda implements BinaryAction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;
    public int label;

    public SharedSuspendBlock(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SharedSuspendBlock) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new SharedSuspendBlock(first, second, third, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ColorKey key = (ColorKey) second;
        WallpaperEngine engine = (WallpaperEngine) third;
        Object colors;
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    BitmapWrapper preview = new BitmapWrapper();
                    preview.bitmap = ((DecodedImage) first).preview;
                    label = 1;
                    colors = BuildersKt.withContext(Dispatchers.getDefault(),
                            new BackgroundImageJob(preview, key.appearance, null, (byte) 3), this);
                    if (colors == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return colors;
                    }
                    break;
                }
                case 1:
                    ResultKt.throwOnFailure(result);
                    colors = result;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            engine.colorJobs.remove(key);
            return Unit.INSTANCE;
        }
        engine.colorJobs.remove(key);
        engine.colorCache.put(key, colors);
        engine.updateColors();
        return Unit.INSTANCE;
    }
}
