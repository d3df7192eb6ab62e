/*
 * Suspend lambdas of the app merged into one class, by kind. 27 (the wallpaper engine's colours):
 * first is the LoadedBitmap of an image, second the ColorKey, third the WallpaperEngine. The
 * image's preview is drawn over the engine's background colour through the key's appearance, and
 * WallpaperColors are read from that, off the main thread; the result goes into the engine's
 * colorCache and the engine updates its colours. A failed computation only drops the job.
 */
package unnamed;

import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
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
                    Bitmap preview = ((DecodedImage) first).preview;
                    Function2<CoroutineScope, Continuation<? super WallpaperColors>, Object> compute =
                            (scope, continuation) -> colorsOf(preview, key.appearance);
                    label = 1;
                    colors = BuildersKt.withContext(Dispatchers.getDefault(), compute, this);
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

    /** The colours of bitmap as the engine shows it with appearance, over its background. */
    private static WallpaperColors colorsOf(Bitmap bitmap, Appearance appearance) {
        Bitmap render = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(render);
        canvas.drawColor(0xFF101014);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(ColorFilters.toColorFilter(appearance));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        WallpaperColors colors = WallpaperColors.fromBitmap(render);
        render.recycle();
        return colors;
    }
}
