/*
 * Stand-in for Compose's rememberComposableLambda: the composable lambda object for a key is
 * remembered at the call's position, so it keeps its identity across passes, and its content is
 * replaced by the one captured in this pass.
 */
package unnamed;

public final class ComposableSupport {
    private ComposableSupport() {
    }

    public static ComposableWrapper composableLambda(int key, Object content, ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ComposableWrapper(key, true, content);
            composer.updateRememberedValue(remembered);
        }
        ComposableWrapper lambda = (ComposableWrapper) remembered;
        lambda.content = content;
        return lambda;
    }

    /**
     * Material3's IconButton (ActionWidgets.iconButton) in the form PageActionsKt calls it: onClick,
     * modifier, enabled, five parameters the stand-in leaves at their defaults (colours, interaction
     * source, shape...), content. Defaults bits: modifier 1, enabled 2.
     */
    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Modifier modifier, boolean enabled, Object colors,
            Object interactionSource, Object shape, Object other1, Object other2, kotlin.jvm.functions.Function2 content,
            ComposerImpl composer, int changed, int defaults) {
        ActionWidgets.iconButton(onClick, (defaults & 2) != 0 ? null : modifier, (defaults & 4) != 0 || enabled, content, composer);
    }
}
