/*
 * Pieces of the app's screens shared by several of them: the preview of what a screen (home or
 * lock) shows, the card of one image in a list, and the small text, image and button emitters the
 * Today screen builds on; plus the two kotlin collection helpers TabContent calls under this name
 * (listOf, throwIndexOverflow).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import dev.talriren.wallpapermoe.R;

import java.io.File;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SharedUi {
    /** Largest side, in px, previews and cards decode their image to. */
    static final int PREVIEW_PX = 720;
    /** TextComposables.emit's defaults bits for the arguments text() leaves unset. */
    private static final int TEXT_DEFAULTS = 1 << 4 | 1 << 6 | 1 << 8 | 1 << 10 | 1 << 11;

    private SharedUi() {
    }

    public static List listOf(Object[] elements) {
        return ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        CollectionsKt.throwIndexOverflow();
    }

    /**
     * What target shows now, filling modifier: the image of AppData.shown for the screen that
     * serves it (home's while the lock screen follows home), cropped; "Preview unavailable" when
     * there is none or its file can't be read. A target the app's wallpaper is not set on
     * (enabled false) is dimmed and says so.
     */
    public static void targetPreview(ImageStore store, AuthResult appData, ImportOptions target, boolean enabled,
            Modifier modifier, ComposerImpl composer, int changed) {
        ThemeValues theme = ThemeValues.current(composer);
        Shown shown = appData.shown.get(appData.resolveTarget(target));
        Modifier box = DrawModifiers.background(modifier, theme.colors.surfaceVariant, ShapeSpec.RECTANGLE);
        WidgetNodes.box(composer, box, Alignments.center, (Function2) (c, flags) -> {
            Object bitmap = shown == null ? ImageStore.FAILED : store.bitmap(shown.image, PREVIEW_PX).getValue();
            composer.startReplaceGroup(bitmap instanceof Bitmap ? 1 : bitmap == ImageStore.FAILED ? 2 : 3);
            if (bitmap instanceof Bitmap) {
                image(composer, bitmap, FillModifiers.FILL_ELEMENT, ImageElement.CROP,
                        ComposeStrings.getString(R.string.now_current_wallpaper_description, composer));
            } else if (bitmap == ImageStore.FAILED) {
                text(composer, ComposeStrings.getString(R.string.preview_unavailable, composer), LayoutHelpers.padding(EmptyModifier.INSTANCE, 8.0F),
                        theme.colors.onSurfaceVariant, theme.typography.bodySmall, 0);
            }
            composer.end(false);
            composer.startReplaceGroup(enabled ? 4 : 5);
            if (!enabled) {
                Modifier scrim = DrawModifiers.background(FillModifiers.FILL_ELEMENT, ColorValues.withAlpha(ColorValues.BLACK, 0.55F),
                        ShapeSpec.RECTANGLE);
                WidgetNodes.box(composer, scrim, Alignments.center, (Function2) (c2, flags2) -> {
                    text(composer, ComposeStrings.getString(R.string.now_inactive, composer), LayoutHelpers.padding(EmptyModifier.INSTANCE, 8.0F),
                            ColorValues.of(0xFFFFFFFF), theme.typography.labelMedium, 0);
                    return kotlin.Unit.INSTANCE;
                });
            }
            composer.end(false);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * One image of a list as a card sized by modifier: the image (cropped, described by label),
     * clicked with onClick; a favorite mark at the top when selected; a save button at the bottom
     * that gives onAction the Context.
     */
    public static void imageCard(WallpaperImage image, File file, String label, boolean selected, Function0 onClick,
            kotlin.jvm.functions.Function1 onAction, Modifier modifier, Object unused, ComposerImpl composer, int changed, int defaults) {
        ThemeValues theme = ThemeValues.current(composer);
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        Modifier card = ClickElement.clickable(DrawModifiers.background(DrawModifiers.clip(modifier, theme.shapes.medium),
                theme.colors.surfaceVariant, ShapeSpec.RECTANGLE), true, label, null, onClick);
        WidgetNodes.box(composer, card, Alignments.center, (Function2) (c, flags) -> {
            Object bitmap = ImageStore.load(file, PREVIEW_PX).getValue();
            composer.startReplaceGroup(bitmap instanceof Bitmap ? 1 : 2);
            if (bitmap instanceof Bitmap) {
                image(composer, bitmap, FillModifiers.FILL_ELEMENT, ImageElement.CROP, label);
            }
            composer.end(false);
            composer.startReplaceGroup(selected ? 3 : 4);
            if (selected) {
                IconView.render(ResourceUi.painterResource(R.drawable.ic_favorite, 0, composer),
                        ComposeStrings.getString(R.string.action_favorite, composer),
                        LayoutHelpers.padding(BoxAligner.INSTANCE.align(SizeModifiers.ofSize(32.0F), Alignments.topEnd), 4.0F),
                        theme.colors.primary, composer, 0, 0);
            }
            composer.end(false);
            ActionWidgets.iconButton(() -> onAction.invoke(context), BoxAligner.INSTANCE.align(EmptyModifier.INSTANCE, Alignments.bottomEnd), true,
                    (Function2) (c2, flags2) -> {
                        IconView.render(ResourceUi.painterResource(R.drawable.ic_download, 0, composer),
                                ComposeStrings.getString(R.string.action_save_to_gallery, composer), null, ColorValues.of(0xFFFFFFFF),
                                composer, 0, 4);
                        return kotlin.Unit.INSTANCE;
                    }, composer);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A loading state: a progress indicator centred in the available width. */
    static void loading(ComposerImpl composer) {
        WidgetNodes.box(composer, PaddingHelpers.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 24.0F), Alignments.center, (Function2) (c, flags) -> {
            ProgressIndicators.circular(SizeModifiers.ofSize(32.0F), DrawModifiers.UNSPECIFIED, composer);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** A failed load: the message and a "Try again" button (onRetry). */
    static void error(String message, Function0 onRetry, ComposerImpl composer) {
        ThemeValues theme = ThemeValues.current(composer);
        WidgetNodes.column(composer, LayoutHelpers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F), Arrangements.spacedBy(8.0F),
                Alignments.start, (Function2) (c, flags) -> {
                    text(composer, message, EmptyModifier.INSTANCE, theme.colors.onSurfaceVariant, theme.typography.bodyMedium, 0);
                    button(composer, ComposeStrings.getString(R.string.action_try_again, composer), onRetry, true, false, EmptyModifier.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                });
    }

    /** Text in style and color (DrawModifiers.UNSPECIFIED: the style's or the content color), at most maxLines (0: any). */
    static void text(ComposerImpl composer, String text, Modifier modifier, long color, TextStyle style, int maxLines) {
        TextComposables.emit(text, modifier, color, 0L, null, 0L, null, 0L, maxLines > 0 ? TextComposables.OVERFLOW_ELLIPSIS : 1,
                true, maxLines, style, composer, TEXT_DEFAULTS);
    }

    /** An image (Bitmap or Drawable) scaled by contentScale (ImageElement's), with a description. */
    static void image(ComposerImpl composer, Object painter, Modifier modifier, int contentScale, String description) {
        ImageElement element = new ImageElement(painter);
        element.contentScale = contentScale;
        element.description = description;
        LayoutKt.Spacer(ModifierBase.chain(SemanticsModifiers.semantics(modifier, false, config -> {
            ((SemanticsConfig) config).role = SemanticRole.IMAGE;
            return kotlin.Unit.INSTANCE;
        }), element), composer, 0);
    }

    /** A Material button: filled (primary) or tonal, fully rounded, 40 dp high, its label centred. */
    static void button(ComposerImpl composer, String label, Function0 onClick, boolean enabled, boolean filled, Modifier modifier) {
        ColorScheme colors = ThemeValues.current(composer).colors;
        long container = filled ? colors.primary : colors.secondaryContainer;
        long content = filled ? colors.onPrimary : colors.onSecondaryContainer;
        if (!enabled) {
            container = ColorValues.withAlpha(colors.onSurface, 0.12F);
            content = ColorValues.withAlpha(colors.onSurface, 0.38F);
        }
        long labelColor = content;
        Modifier button = ClickElement.clickable(DrawModifiers.background(SizeModifiers.height(modifier, 40.0F), container,
                CornerShape.CIRCLE), enabled, null, SemanticRole.BUTTON, onClick);
        WidgetNodes.box(composer, button, Alignments.center, (Function2) (c, flags) -> {
            text(composer, label, PaddingHelpers.padding(EmptyModifier.INSTANCE, 24.0F, 0.0F), labelColor,
                    ThemeValues.current(composer).typography.labelLarge, 1);
            return kotlin.Unit.INSTANCE;
        });
    }
}
