/*
 * Suspend lambda that decodes an image file twice with ImageDecoder. The first decode uses the
 * requested width, height, scale and mutability. The second is a preview capped at about 12544
 * pixels in total. Both bitmaps are returned together in a DecodedImage. invoke builds a fresh
 * copy bound to the given continuation and runs it at once; invokeSuspend has no suspension
 * points, so the result comes back directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import java.io.File;
import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class BitmapDecoder extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final int width;
    public final int height;
    public final float scale;
    public final boolean mutable;

    public BitmapDecoder(File file, int width, int height, float scale, boolean mutable, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.width = width;
        this.height = height;
        this.scale = scale;
        this.mutable = mutable;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Scope scope = (Scope) p1;
        // The scope argument is ignored by create; each invocation runs on its own copy of the
        // fields.
        return ((BitmapDecoder) this.create((Continuation) p2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        float scale = this.scale;
        boolean mutable = this.mutable;
        return new BitmapDecoder(this.file, this.width, this.height, scale, mutable, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If resumed with a failure, it is rethrown before any decoding starts.
            ResultHelper.throwOnFailure(result);
            ImageDecoder.Source source = ImageDecoder.createSource(this.file);
            // The getClass calls only force a NullPointerException if the source or a bitmap is
            // null.
            source.getClass();
            DecodeOptions options = new DecodeOptions();
            int targetWidth = this.width;
            options.width = targetWidth;
            int targetHeight = this.height;
            options.height = targetHeight;
            options.scale = this.scale;
            options.mutable = this.mutable;
            // Publishes the option fields before the decoder reads them.
            VarHandle.storeStoreFence();
            Bitmap bitmap = ImageDecoder.decodeBitmap(source, options);
            bitmap.getClass();

            // Preview is limited to about 12544 pixels in total
            long currentAmount = (long) targetWidth * targetHeight;
            long maxAmount = 12544;
            // The pixel count is shrunk by a square-root factor. A 224x224 target has 50176
            // pixels, so sqrt(12544/50176) = 0.5. Targets at or below 12544 pixels keep 1.0. A
            // zero width or height divides by zero to infinity, which also yields 1.0.
            double scale = Math.min(1.0, Math.sqrt((double) maxAmount / (double) currentAmount));

            // The preview keeps the target size and carries the computed factor; no mutability
            // flag is set on it.
            SampleOptions options2 = new SampleOptions();
            options2.width = targetWidth;
            options2.scale = scale;
            options2.height = targetHeight;

            VarHandle.storeStoreFence();

            Bitmap previewBitmap = ImageDecoder.decodeBitmap(source, options2);
            previewBitmap.getClass();

            DecodedImage decoded = new DecodedImage();
            decoded.bitmap = bitmap;
            decoded.preview = previewBitmap;

            VarHandle.storeStoreFence();

            return decoded;
        } catch (Throwable thrown) {
            // Any failure propagates unchanged, including checked decoder exceptions, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked decoder exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
