/*
 * The settings of one screen, home or lock (route Route$ScreenSettings, FullScreenLambdas kind 0):
 * a top bar with the screen's name and a back button over ComposableLambdaHost case 2, which lays
 * out the lock screen's "Same as home screen" switch (AppComposables.switchRow), how often the wallpaper changes
 * (AppComposables.choiceRow), then k6.sourceAndAppearance (the screen's source and appearance, below) and, for home only, k6.parallax (the
 * parallax). Every change goes into the app state through the state store (OptionsEditor, made
 * from the view model's image store, which case 2's callbacks capture): the source and interval
 * through ActionLambda kinds 5 and 26 (the feed that serves the screen: home's while the lock
 * screen follows home), the appearance through kind 3, the parallax as a copy of the state. The
 * wallpaper engine and the controller read the state and follow.
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenSettingsScreen {
    private ScreenSettingsScreen() {
    }

    /** FullScreenLambdas kind 0: the content of a Route$ScreenSettings. */
    public static void content(Object lambdas, Object receiver, Object composer, int changed) {
        FullScreenLambdas entry = (FullScreenLambdas) lambdas;
        Route$ScreenSettings route = (Route$ScreenSettings) receiver;
        ComposerImpl c = (ComposerImpl) composer;
        AppViewModel viewModel = entry.viewModel;
        AuthResult appData = entry.state.appData;
        ImageStore store = viewModel.imageStore;
        String title = ComposeStrings.getString(WallpaperLabels.getScreenLabelRes(route.screen), c);
        ComposableLambdaHost body = new ComposableLambdaHost((byte) 2);
        body.captured1 = appData;
        body.captured2 = store;
        body.captured3 = route.screen;
        body.captured4 = appData.optionsFor(route.screen);
        Thunk onBack = entry.onBack;
        ResourceUi.scaffold((byte) 2, (Function2) (c1, f1) -> {
            SettingsRows.topBar(title, onBack, c);
            return Unit.INSTANCE;
        }, (Function3) (padding, c1, f1) -> body.c(padding, c, 0), null, null, null, null, c, 0);
    }

    /**
     * k6.sourceAndAppearance: the screen's source (the sources to choose from, the one feeding the screen selected;
     * source_slot_empty without sources) and its appearance (brightness and contrast 0..2, blur
     * 0..1, Appearance's ranges).
     */
    static void sourceAndAppearance(ImageStore store, AuthResult appData, ImportOptions screen, ComposerImpl c) {
        OptionsEditor editor = OptionsEditor.of(store);
        WidgetNodes.column(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4.0F), Alignments.start, (Function2) (c1, f1) -> {
            SettingsRows.header(ComposeStrings.getString(R.string.source_slot_title, c), c);
            List<SourceEntry> sources = appData.sources;
            String active = appData.optionsFor(screen).sourceId;
            c.startReplaceGroup(sources.isEmpty() ? 1 : 2);
            if (sources.isEmpty()) {
                SettingsRows.note(ComposeStrings.getString(R.string.source_slot_empty, c), c);
            } else {
                SettingsRows.group(c, (Function2) (c2, f2) -> {
                    for (int index = 0; index < sources.size(); index++) {
                        SourceEntry source = sources.get(index);
                        c.startMovableGroup(-358135017, source.id);
                        String kind = ComposeStrings.getString(WallpaperLabels.getSourceKindLabelRes(SourceKind.of(source.recipe)), c);
                        SettingsRows.radioRow(source.name, kind, source.id.equals(active), () -> {
                            ActionLambda choose = new ActionLambda((byte) 5);
                            choose.first = screen;
                            choose.second = source.id;
                            editor.update(choose);
                            return Unit.INSTANCE;
                        }, SettingsRows.segmentShape(index, sources.size()), c);
                        c.end(false);
                    }
                    return Unit.INSTANCE;
                });
                SettingsRows.note(ComposeStrings.getString(R.string.source_slot_detail, c), c);
            }
            c.end(false);
            return Unit.INSTANCE;
        });
        Appearance appearance = appearanceOf(appData, screen);
        WidgetNodes.column(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4.0F), Alignments.start, (Function2) (c1, f1) -> {
            SettingsRows.header(ComposeStrings.getString(R.string.settings_appearance, c), c);
            SettingsRows.group(c, (Function2) (c2, f2) -> {
                appearanceRow(ComposeStrings.getString(R.string.settings_brightness, c), appearance.brightness, Appearance.brightnessRange, 19,
                        (current, value) -> Appearance.copy$default(current, value, 0.0F, 0.0F, 6), screen, editor, 0, c);
                appearanceRow(ComposeStrings.getString(R.string.settings_contrast, c), appearance.contrast, Appearance.contrastRange, 19,
                        (current, value) -> Appearance.copy$default(current, 0.0F, value, 0.0F, 5), screen, editor, 1, c);
                appearanceRow(ComposeStrings.getString(R.string.settings_blur, c), appearance.blur, Appearance.blurRange, 19,
                        (current, value) -> Appearance.copy$default(current, 0.0F, 0.0F, value, 3), screen, editor, 2, c);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * One appearance slider (row index of 3): a pick stores change(the state's appearance, value)
     * as the screen's appearance (ActionLambda kind 3), so it changes only its own value of the
     * state as it is then.
     */
    private static void appearanceRow(String label, float value, BoundedRange range, int steps, Change change, ImportOptions screen,
            OptionsEditor editor, int index, ComposerImpl c) {
        float start = (Float) range.getStart();
        float end = (Float) range.getEndInclusive();
        SettingsRows.sliderRow(label, percent(value), value, start, end, steps, picked -> {
            editor.update(state -> {
                ActionLambda edit = new ActionLambda((byte) 3);
                edit.first = screen;
                edit.second = change.appearance(appearanceOf((AuthResult) state, screen), (Float) picked);
                return edit.invoke(state);
            });
            return Unit.INSTANCE;
        }, SettingsRows.segmentShape(index, 3), c);
    }

    /** k6.parallax (home only): the parallax, how far home's wallpaper moves across its pages (0..1). */
    static void parallax(ImageStore store, AuthResult appData, ComposerImpl c) {
        OptionsEditor editor = OptionsEditor.of(store);
        WidgetNodes.column(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(4.0F), Alignments.start, (Function2) (c1, f1) -> {
            SettingsRows.sliderRow(ComposeStrings.getString(R.string.settings_parallax, c), percent(appData.homeParallax), appData.homeParallax, 0.0F, 1.0F, 9, picked -> {
                float parallax = (Float) picked;
                editor.update(state -> AuthResult.copy((AuthResult) state, null, null, null, null, null, parallax, false, null, null,
                        null, null, null, null, null, null, 0x7FFF & ~32));
                return Unit.INSTANCE;
            }, SettingsRows.segmentShape(0, 1), c);
            return Unit.INSTANCE;
        });
    }

    /** A value as a whole percentage (1 is 100%). */
    static String percent(float value) {
        return String.format(Locale.getDefault(), "%d%%", Math.round(value * 100.0F));
    }

    /** The appearance state gives screen (home's or the lock screen's). */
    private static Appearance appearanceOf(AuthResult state, ImportOptions screen) {
        return screen == ImportOptions.HOME ? state.homeAppearance : state.lockAppearance;
    }

    /** current (the screen's appearance in the state) with one value changed. */
    private interface Change {
        Appearance appearance(Appearance current, float value);
    }

    // The resources have no strings for the appearance settings yet; the labels are these.
}
