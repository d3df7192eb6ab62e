/*
 * Stand-in for Compose's AnimatedVisibility under the name WallpaperContent uses (draw; and
 * drawWithElement, its ColumnScope form), and RectangleShape (DEFAULT_SHAPE). While visible the
 * content is composed in a layout that is as large as its largest child, children at the top
 * start, and gets SCOPE as its AnimatedVisibilityScope receiver; when not visible nothing is
 * composed. The enter and exit transitions (fadeIn and fadeOut below) are not animated: the content
 * appears and leaves at once.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ContentSurface {
    public static final ShapeSpec DEFAULT_SHAPE = ShapeSpec.RECTANGLE;
    /** The AnimatedVisibilityScope the content receives. */
    public static final ContentSurface SCOPE = new ContentSurface();

    private ContentSurface() {
    }

    /**
     * Compose's fadeIn(animationSpec, initialAlpha) and fadeOut(animationSpec, targetAlpha), in the
     * first commit MotionSpecs.createPaddingModifier and createPaddingModifierLayout (MotionSpecs,
     * Compose's EnterExitTransition, stays out of the build): the transitions draw takes and does
     * not play.
     */
    public static Transition fadeIn(Object animationSpec, float initialAlpha, int defaults) {
        return Transition.FADE_IN;
    }

    public static Transition fadeOut(Object animationSpec, float targetAlpha, int defaults) {
        return Transition.FADE_OUT;
    }

    /** Compose's EnterTransition and ExitTransition, by kind. */
    public enum Transition {
        FADE_IN, FADE_OUT
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content); defaults bits: modifier 1, enter 2, exit 3, label 4. */
    public static void draw(boolean visible, Modifier modifier, Object enter, Object exit, String label,
            Function3 content, ComposerImpl composer, int changed, int defaults) {
        show(visible, (defaults & 2) != 0 ? null : modifier, content, composer);
    }

    public static void drawWithElement(boolean visible, Modifier modifier, Object enter, Object exit, String label,
            Function3 content, ComposerImpl composer, int changed) {
        show(visible, modifier, content, composer);
    }

    private static void show(boolean visible, Modifier modifier, Function3 content, ComposerImpl composer) {
        composer.startReplaceGroup(visible ? 1253629263 : 1253629264);
        if (visible) {
            WidgetNodes.box(composer, modifier == null ? EmptyModifier.INSTANCE : modifier, Alignments.topStart,
                    (BinaryAction) (c, flags) -> content.invoke(SCOPE, c, 0));
        }
        composer.end(false);
    }
}
