/*
 * The Viewer route's body (FullScreenLambdas kind 1 calls content): PageControls over the route's
 * images (a Route$Viewer), with the app state, an ImageSession over the view model and the
 * navigation screen's HostState (remembered per view model) and the back action as the close
 * action. Also the image helpers the viewer and the favorites cards share: an image of the image
 * store fitted into a box, a text and the close icon.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import dev.talriren.wallpapermoe.R;

public final class ViewerScreen {
    /** TextComposables.Text's defaults bits for every argument but the text. */
    private static final int TEXT_DEFAULTS = 195926;

    private ViewerScreen() {
    }

    public static void content(Object lambdas, Object receiver, Object composer, int changed) {
        FullScreenLambdas content = (FullScreenLambdas) lambdas;
        ComposerImpl c = (ComposerImpl) composer;
        AppViewModel viewModel = content.viewModel;
        Thunk onBack = content.onBack;
        android.content.Context context = (android.content.Context) c.consume(AndroidCompositionLocals.LocalContext);
        boolean viewModelChanged = c.changedInstance(viewModel);
        Object session = c.rememberedValue();
        if (viewModelChanged || session == ComposerEmpty.EMPTY) {
            session = new ImageSession(viewModel.container, context, viewModel.imageStore,
                    (HostState) c.consume(AppNavigation.navigatorProvider));
            c.updateRememberedValue(session);
        }
        boolean backChanged = c.changedInstance(onBack);
        Object close = c.rememberedValue();
        if (backChanged || close == ComposerEmpty.EMPTY) {
            close = new Producer() {
                @Override
                public Object compute() {
                    return onBack.invoke();
                }
            };
            c.updateRememberedValue(close);
        }
        PageActionsKt.PageControls((Route$Viewer) receiver, (ImageSession) session, content.state.appData, (Producer) close, c, 0);
    }

    /**
     * The image decoded to fit maxSizePx, drawn into a box filling modifier (scaled by
     * contentScale, described by description); the box stays blank while the image decodes and
     * says preview_unavailable when it cannot be read.
     */
    static void image(WallpaperImage image, ImageStore store, int maxSizePx, int contentScale, String description, Modifier modifier,
            ComposerImpl composer) {
        Object value = store.bitmap(image, maxSizePx).getValue();
        WidgetNodes.box(composer, modifier, Alignments.center, (BinaryAction) (c, flags) -> {
            ComposerImpl box = (ComposerImpl) c;
            if (value instanceof Bitmap) {
                box.startReplaceGroup(1402755001);
                ImageElement element = new ImageElement(value);
                element.contentScale = contentScale;
                element.description = description;
                LayoutKt.Spacer(ModifierBase.chain(FillModifiers.FILL_ELEMENT, element), box, 0);
                box.end(false);
            } else if (value == ImageStore.FAILED) {
                box.startReplaceGroup(1402755002);
                text(UiHelpers.stringResource(R.string.preview_unavailable, box), null, box);
                box.end(false);
            } else {
                box.startReplaceGroup(1402755003);
                box.end(false);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    /** Text in the current style and content colour. */
    static void text(String text, Modifier modifier, ComposerImpl composer) {
        TextComposables.Text(text, modifier, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composer, 0, 0,
                modifier == null ? TEXT_DEFAULTS : TEXT_DEFAULTS & ~2);
    }

    /**
     * Icons.Default.Close: an X across the middle of a 24-unit square, in the colour filter's
     * colour.
     */
    static final class CloseIcon extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float unit = Math.min(bounds.width(), bounds.height()) / 24.0F;
            float left = bounds.exactCenterX() - 7.0F * unit;
            float top = bounds.exactCenterY() - 7.0F * unit;
            paint.setStrokeWidth(2.0F * unit);
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.drawLine(left, top, left + 14.0F * unit, top + 14.0F * unit, paint);
            canvas.drawLine(left + 14.0F * unit, top, left, top + 14.0F * unit, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
