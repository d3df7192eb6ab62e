/*
 * The app's own composables under a merged letter name (rows, sections and screen parts of the
 * running version's UI): static functions, each screen owner appends the ones its screen calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class TodayComposables {
    private TodayComposables() {
    }

    /** The Today screen (ComposableLambdaHost case 9): TodayRoute.screen. */
    public static void screen(ImageStore store, AuthResult appData, OneArgCallback onFullScreen, OneArgCallback onSetWallpaper, ComposerImpl composer, int changed) {
        TodayRoute.screen(store, appData, onFullScreen, onSetWallpaper, composer);
    }

    /** Both screens' previews, target selected (case 13): TodayRoute.previews. */
    public static void previews(ImageStore store, AuthResult appData, ImportOptions target, java.util.Set live, OneArgCallback onSelect,
            ComposerImpl composer, int changed) {
        TodayRoute.previews(store, appData, target, live, onSelect, composer);
    }

    /** A screen's actions, the favorites sheet and full screen (case 14): TodayRoute.actions. */
    public static void actions(AuthResult appData, ImportOptions screen, Function0 onFavorites, Function0 onView, ComposerImpl composer, int changed) {
        TodayRoute.actions(appData, screen, onFavorites, onView, composer);
    }

    /** A failure message with "Try again" (case 15): TodayRoute.failure. */
    public static void failure(String message, boolean busy, Function0 onRetry, ComposerImpl composer, int changed) {
        TodayRoute.failure(message, busy, onRetry, composer);
    }

    /** The favorites as a row of cards (ComposableLambdaHost's default case): TodayRoute.favorites. */
    public static void favorites(java.util.List images, OneArgCallback isFavorite, OneArgCallback fileOf, Function0 onDismiss, OneArgCallback onOpen, TwoArgFunction onAction,
            ComposerImpl composer, int changed) {
        TodayRoute.favorites(images, isFavorite, fileOf, onDismiss, onOpen, onAction, composer);
    }

    /** rememberScrollState() (the screen settings' column, case 2). */
    public static ScrollPosition rememberScrollState(ComposerImpl composer) {
        return ScrollPosition.remember(composer);
    }

    /** verticalScroll(state) (the screen settings' column, case 2). */
    public static ModifierBase verticalScroll(Modifier modifier, ScrollPosition state) {
        return ScrollElement.verticalScroll(modifier, state);
    }
}
