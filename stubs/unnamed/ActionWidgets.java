/*
 * Stand-in for Material3's IconButton and TooltipBox, and the app's helpers over them: actionIcon
 * is an icon button showing a drawable resource with its label as the content description, inside
 * a tooltip carrying the label; MORE_ICON is the "more options" icon (Icons.Default.MoreVert: three
 * dots) as icon-button content. A tooltip only shows on a long press or hover, which the stand-in's
 * host does not deliver, so tooltip composes its anchor content alone.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function2;

public final class ActionWidgets {
    public static final ComposableWrapper MORE_ICON = new ComposableWrapper(-1331262571, false,
            (BinaryAction) (composer, changed) -> {
                IconView.render(new MoreVertical(), null, null, 0L, (ComposerImpl) composer, 0, 12);
                return kotlin.Unit.INSTANCE;
            });

    private ActionWidgets() {
    }

    /**
     * IconButton: a 40 dp circle (inside Material's 48 dp touch target) that calls onClick when
     * enabled, with the content drawn in the current content colour (38% alpha when disabled).
     */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Function2 content,
            ComposerImpl composer) {
        long color = ContentLocals.currentColor(composer);
        long contentColor = enabled ? color : ColorValues.withAlpha(color, 0.38F);
        Modifier outer = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Modifier button = ClickElement.clickable(DrawModifiers.clip(SizeModifiers.size(LayoutHelpers.padding(outer, 4.0F),
                40.0F, 40.0F), CornerShape.CIRCLE), enabled, null, SemanticRole.BUTTON, onClick);
        WidgetNodes.box(composer, button, Alignments.center, (BinaryAction) (c, changed) -> {
            ContentLocals.provide(composer, content, ContentLocals.contentColor.provides(contentColor));
            return kotlin.Unit.INSTANCE;
        });
    }

    public static void actionIcon(int iconRes, String label, Producer onClick, Modifier modifier, ComposerImpl composer, int changed) {
        Object painter = ResourceUi.painterResource(iconRes, 0, composer);
        tooltip(label, null, (BinaryAction) (c, flags) -> {
            iconButton(onClick, modifier, true, (BinaryAction) (c2, flags2) -> {
                IconView.render(painter, label, null, 0L, composer, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, composer);
            return kotlin.Unit.INSTANCE;
        }, composer, 0, 2);
    }

    /** TooltipBox with a plain tooltip reading label around content; defaults bit 1: modifier. */
    public static void tooltip(String label, Modifier modifier, Function2 content, ComposerImpl composer, int changed, int defaults) {
        Modifier outer = (defaults & 2) != 0 || modifier == null ? EmptyModifier.INSTANCE : modifier;
        WidgetNodes.box(composer, outer, Alignments.topStart, content);
    }

    /** Icons.Default.MoreVert: three dots down the middle of a 24-unit square, in the colour filter's colour. */
    static final class MoreVertical extends Drawable {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            float unit = Math.min(bounds.width(), bounds.height()) / 24.0F;
            float x = bounds.exactCenterX();
            float top = bounds.exactCenterY() - 12.0F * unit;
            for (int i = 0; i < 3; i++) {
                canvas.drawCircle(x, top + (6.0F + 6.0F * i) * unit, 2.0F * unit, paint);
            }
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
