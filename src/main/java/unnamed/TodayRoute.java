/*
 * The Today screen (route Route$Today). content is the body RouteContentLambdas kind 9 calls: it
 * gives ComposableLambdaHost case 9 the app data, the image store and two callbacks, and case 9
 * hands them to TodayComposables.screen, which is screen() below. The screen shows what the home and lock screens show
 * now as two previews (TabContent variant 0, one selected), the selected screen's status (picking a
 * wallpaper, needs attention, not set as wallpaper, not ready, ready) and active source, the last
 * failure the wallpaper controller reported (case 15) with "Try again", the "Next wallpaper",
 * favorites sheet and full-screen (case 14), screen settings and favorites actions, the favorites
 * sheet while it is open (case 16), and the history.
 * The favorites strip (sheet) TodayComposables.favorites builds is here too.
 */
package unnamed;

import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import kotlin.jvm.functions.Function0;

import dev.talriren.wallpapermoe.R;
import dev.talriren.wallpapermoe.service.MoeWallpaperService;
import dev.talriren.wallpapermoe.ui.Route$Favorites;

import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TodayRoute {
    private TodayRoute() {
    }

    /** RouteContentLambdas kind 9: the Today route's content (receiver Route$Today). */
    public static void content(Object lambdas, Object receiver, Object composer, int changed) {
        RouteContentLambdas route = (RouteContentLambdas) lambdas;
        ComposerImpl c = (ComposerImpl) composer;
        AppViewModel viewModel = route.viewModel;
        Callback1 onOpen = route.onOpen;
        Object remembered = c.rememberedValue();
        if (c.changedInstance(onOpen) | c.changedInstance(viewModel) || remembered == ComposerEmpty.EMPTY) {
            remembered = new Action[] {new Action(0, onOpen, null), new Action(1, null, viewModel)};
            c.updateRememberedValue(remembered);
        }
        Action[] actions = (Action[]) remembered;
        ComposableLambdaHost today = new ComposableLambdaHost((byte) 9);
        today.captured1 = route.state.appData;
        today.captured2 = viewModel.imageStore;
        today.captured3 = actions[1];
        today.captured4 = actions[0];
        today.c(receiver, c, changed);
    }

    /** TodayComposables.screen: the Today screen. */
    static void screen(ImageStore store, AuthResult appData, OneArgCallback onFullScreen, OneArgCallback onSetWallpaper, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
        ImportSource importer = store.container.importer;
        // Saveable, so the selection is kept while a pushed route (the screen's settings) covers Today.
        MutableState selected = (MutableState) Saveables.rememberSaveable(new Object[0], Saveables.AUTO_SAVER,
                () -> new MutableState(ImportOptions.HOME), c, 0);
        MutableState failure = (MutableState) SettingsRows.remember(c, () -> new MutableState(null));
        // Whether the controller is taking a wallpaper (the failure's "Try again" waits), and whether the favorites
        // sheet is up.
        MutableState busy = (MutableState) SettingsRows.remember(c, () -> new MutableState(importer.status.getValue() == ImportState.RUNNING));
        MutableState sheet = (MutableState) SettingsRows.remember(c, () -> new MutableState(false));
        // The last failure the controller reported stays until it starts on a next wallpaper.
        Effects.launched((Function2) (scope, continuation) -> importer.events.collect((value, k) -> {
            failure.setValue(value);
            return Unit.INSTANCE;
        }, (Continuation) continuation), c, importer.events);
        Effects.launched((Function2) (scope, continuation) -> importer.status.collect((value, k) -> {
            busy.setValue(value == ImportState.RUNNING);
            if (value == ImportState.RUNNING) {
                failure.setValue(null);
            }
            return Unit.INSTANCE;
        }, (Continuation) continuation), c, importer.status);
        // The user sets the live wallpaper in the system's chooser, away from the app: read again on each resume.
        MutableState liveState = (MutableState) SettingsRows.remember(c, () -> new MutableState(liveScreens(context)));
        LifecycleRef lifecycle = ((LifecycleHost) c.consume(LifecycleLocals.owner)).getLifecycle();
        Effects.disposableEffect(lifecycle, scope -> {
            LifecycleListener onResume = (owner, event) -> {
                if (event == LifecycleEvent.ON_RESUME) {
                    liveState.setValue(liveScreens(context));
                }
            };
            lifecycle.addObserver(onResume);
            return (DisposableEffectResult) () -> lifecycle.removeObserver(onResume);
        }, c);
        ImportOptions screen = (ImportOptions) selected.getValue();
        Set<ImportOptions> live = (Set<ImportOptions>) liveState.getValue();
        boolean running = (Boolean) busy.getValue();
        Failure failed = (Failure) failure.getValue();
        SourceEntry source = source(appData, screen);

        Modifier column = LayoutHelpers.padding(FillModifiers.FILL_ELEMENT, 16.0F);
        Function2 content = (Function2) (c1, f1) -> {
            // The previews: case 13 of ComposableLambdaHost (TodayComposables.previews) in a full-width row.
            ComposableLambdaHost previews = new ComposableLambdaHost((byte) 13);
            previews.captured1 = appData;
            previews.captured2 = store;
            previews.captured3 = live;
            previews.captured4 = selected;
            WidgetNodes.row(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.TOP, Alignments.top, (Function2) (c2, f2) -> {
                previews.c(RowContentScope.INSTANCE, c, 0);
                return Unit.INSTANCE;
            });
            String label = ComposeStrings.getString(running ? R.string.now_sampling : failed != null ? R.string.now_needs_attention
                    : !live.contains(screen) ? R.string.now_inactive : source == null ? R.string.now_not_ready : R.string.now_ready, c);
            // The status, with the favorites screen at the row's end (the heart-and-title label ScreenTextRenderer 28 draws).
            WidgetNodes.row(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(8.0F), Alignments.centerVertically, (Function2) (c3, f3) -> {
                WidgetNodes.box(c, new WeightElement(1.0F, true), Alignments.centerStart, (Function2) (c4, f4) -> {
                    WidgetNodes.box(c, DrawModifiers.background(EmptyModifier.INSTANCE, theme.colors.secondaryContainer, CornerShape.CIRCLE),
                            Alignments.center, (Function2) (c2, f2) -> {
                                SharedUi.text(c, label, PaddingHelpers.padding(EmptyModifier.INSTANCE, 12.0F, 6.0F), theme.colors.onSecondaryContainer,
                                        theme.typography.labelLarge, 1);
                                return Unit.INSTANCE;
                            });
                    return Unit.INSTANCE;
                });
                SharedUi.button(c, ComposeStrings.getString(R.string.favorites_title, c),
                        () -> onFullScreen.invoke(Route$Favorites.INSTANCE), true, false, EmptyModifier.INSTANCE);
                return Unit.INSTANCE;
            });
            // The active source, with the selected screen's settings beside it.
            WidgetNodes.row(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(8.0F), Alignments.centerVertically, (Function2) (c3, f3) -> {
                WidgetNodes.column(c, new WeightElement(1.0F, true), Arrangements.spacedBy(2.0F), Alignments.start, (Function2) (c2, f2) -> {
                    SharedUi.text(c, ComposeStrings.getString(R.string.now_active_source, c), EmptyModifier.INSTANCE,
                            theme.colors.onSurfaceVariant, theme.typography.labelMedium, 1);
                    String name = source != null ? source.name : ComposeStrings.getString(R.string.now_no_active_source_short, c);
                    SharedUi.text(c, name, EmptyModifier.INSTANCE, DrawModifiers.UNSPECIFIED, theme.typography.titleLarge, 2);
                    c.startReplaceGroup(source != null ? 1 : 2);
                    if (source != null) {
                        SharedUi.text(c, ComposeStrings.getString(WallpaperLabels.getSourceKindLabelRes(SourceKind.of(source.recipe)), c),
                                EmptyModifier.INSTANCE, theme.colors.onSurfaceVariant, theme.typography.bodyMedium, 1);
                    }
                    c.end(false);
                    return Unit.INSTANCE;
                });
                // The selected screen's settings: its source, how often it changes, its look.
                SharedUi.button(c, ComposeStrings.getString(R.string.action_screen_settings, c),
                        () -> onFullScreen.invoke(new Route$ScreenSettings(screen)), true, false, EmptyModifier.INSTANCE);
                return Unit.INSTANCE;
            });
            // The failure: the controller's message and "Try again", case 15 of ComposableLambdaHost (TodayComposables.failure).
            c.startReplaceGroup(failed != null ? 3 : 4);
            if (failed != null) {
                ComposableLambdaHost attention = new ComposableLambdaHost((byte) 15);
                attention.captured1 = new FailedWallpaperState(failed);
                attention.captured2 = store;
                attention.captured3 = screen;
                attention.captured4 = busy;
                attention.c(RowContentScope.INSTANCE, c, 0);
            }
            c.end(false);
            WidgetNodes.row(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(8.0F), Alignments.centerVertically,
                    (Function2) (c2, f2) -> {
                        SharedUi.button(c, ComposeStrings.getString(R.string.next_wallpaper_label, c), () -> onSetWallpaper.invoke(screen),
                                source != null, true, EmptyModifier.INSTANCE);
                        // The favorites sheet and the selected screen in full screen: case 14 (TodayComposables.actions).
                        ComposableLambdaHost actions = new ComposableLambdaHost((byte) 14);
                        actions.captured1 = appData;
                        actions.captured2 = sheet;
                        actions.captured3 = selected;
                        actions.captured4 = new OneArgCallback() {
                            @Override
                            public Object i(Object target) {
                                Shown current = appData.shown.get(appData.resolveTarget((ImportOptions) target));
                                return current == null ? Unit.INSTANCE : onFullScreen.invoke(current.image);
                            }
                        };
                        actions.c(RowContentScope.INSTANCE, c, 0);
                        return Unit.INSTANCE;
                    });
            // The wallpapers shown before, newest first; one opens in the viewer.
            HistoryScreen.list(appData, onFullScreen, SizeModifiers.FILL_MAX_WIDTH, c);
            return Unit.INSTANCE;
        };
        WidgetNodes.box(c, FillModifiers.FILL_ELEMENT, Alignments.bottomCenter, (Function2) (c1, f1) -> {
            WidgetNodes.column(c, column, Arrangements.spacedBy(16.0F), Alignments.start, content);
            // While its flag is up, the favorites sheet (case 16, TodayComposables.favorites) over the screen's foot: material3's modal
            // sheet stays out of the build.
            c.startReplaceGroup(Boolean.TRUE.equals(sheet.getValue()) ? 5 : 6);
            if (Boolean.TRUE.equals(sheet.getValue())) {
                ComposableLambdaHost favorites = new ComposableLambdaHost((byte) 16);
                favorites.captured1 = appData;
                favorites.captured2 = store;
                favorites.captured3 = sheet;
                favorites.captured4 = onFullScreen;
                WidgetNodes.column(c, DrawModifiers.background(SizeModifiers.FILL_MAX_WIDTH, theme.colors.surfaceContainer,
                        theme.shapes.large), Arrangements.TOP, Alignments.start, (Function2) (c2, f2) -> {
                            favorites.c(RowContentScope.INSTANCE, c, 0);
                            return Unit.INSTANCE;
                        });
            }
            c.end(false);
            return Unit.INSTANCE;
        });
    }

    /** TodayComposables.previews: the previews of both screens (TabContent 0, fitted by BoxWithConstraints), target selected. */
    static void previews(ImageStore store, AuthResult appData, ImportOptions target, Set live, OneArgCallback onSelect, ComposerImpl c) {
        Resources resources = (Resources) c.consume(AndroidCompositionLocals.LocalResources);
        DisplayMetrics metrics = resources.getDisplayMetrics();
        TabContent row = new TabContent((byte) 0);
        row.factor = Math.min(metrics.widthPixels, metrics.heightPixels) / (float) Math.max(metrics.widthPixels, metrics.heightPixels);
        row.subject = target;
        row.action = onSelect::invoke;
        row.state = store;
        row.data = appData;
        row.extra = live;
        SizedScope.boxWithConstraints(SizeModifiers.FILL_MAX_WIDTH, Alignments.topStart, row, c);
    }

    /** TodayComposables.actions: the selected screen's actions: the favorites sheet (onFavorites), and its current image in full screen. */
    static void actions(AuthResult appData, ImportOptions screen, Function0 onFavorites, Function0 onView, ComposerImpl c) {
        boolean hasImage = appData.shown.get(appData.resolveTarget(screen)) != null;
        ActionWidgets.iconButton(onFavorites, EmptyModifier.INSTANCE, true, (Function2) (c1, f1) -> {
            IconView.render(ResourceUi.painterResource(R.drawable.ic_favorite, 0, c),
                    ComposeStrings.getString(R.string.action_show_favorites, c), null, 0L, c, 0, 12);
            return Unit.INSTANCE;
        }, c);
        ActionWidgets.iconButton(onView, EmptyModifier.INSTANCE, hasImage, (Function2) (c1, f1) -> {
            IconView.render(ResourceUi.painterResource(R.drawable.ic_open_in_new, 0, c),
                    ComposeStrings.getString(R.string.now_current_wallpaper_description, c), null, 0L, c, 0, 12);
            return Unit.INSTANCE;
        }, c);
    }

    /** TodayComposables.failure: a failure: its message, and "Try again" (onRetry) unless busy. */
    static void failure(String message, boolean busy, Function0 onRetry, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        WidgetNodes.column(c, DrawModifiers.background(SizeModifiers.FILL_MAX_WIDTH, theme.colors.surfaceContainerHigh, theme.shapes.medium),
                Arrangements.spacedBy(8.0F), Alignments.start, (Function2) (c1, f1) -> {
                    TextLabelLambda attention = new TextLabelLambda(3);
                    attention.text = message == null ? "" : message;
                    attention.invoke(c, 0);
                    SharedUi.button(c, ComposeStrings.getString(R.string.action_try_again, c), onRetry, !busy, false,
                            LayoutHelpers.padding(EmptyModifier.INSTANCE, 16.0F));
                    return Unit.INSTANCE;
                });
    }

    /**
     * TodayComposables.favorites: the favorites (images, each marked when isFavorite says so) as a row of cards, scrolling
     * sideways, that open with onOpen and save with onAction, under a title with a close button
     * (onDismiss).
     */
    static void favorites(List images, OneArgCallback isFavorite, OneArgCallback fileOf, Function0 onDismiss, OneArgCallback onOpen, TwoArgFunction onAction, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        WidgetNodes.row(c, PaddingHelpers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 8.0F), Arrangements.spacedBy(8.0F), Alignments.centerVertically,
                (Function2) (c1, f1) -> {
                    SharedUi.text(c, ComposeStrings.getString(R.string.favorites_title, c), EmptyModifier.INSTANCE,
                            DrawModifiers.UNSPECIFIED, theme.typography.titleLarge, 1);
                    SharedUi.button(c, ComposeStrings.getString(R.string.action_cancel, c), onDismiss, true, false, EmptyModifier.INSTANCE);
                    return Unit.INSTANCE;
                });
        c.startReplaceGroup(images.isEmpty() ? 1 : 2);
        if (images.isEmpty()) {
            SharedUi.text(c, ComposeStrings.getString(R.string.favorites_empty, c), PaddingHelpers.padding(EmptyModifier.INSTANCE, 16.0F, 8.0F),
                    theme.colors.onSurfaceVariant, theme.typography.bodyMedium, 0);
        } else {
            TabContent cards = new TabContent((byte) 1);
            cards.subject = images;
            cards.action = fileOf::invoke;
            cards.state = (UnaryAction) isFavorite::invoke;
            cards.data = (UnaryAction) onOpen::invoke;
            cards.extra = (BinaryAction) onAction::invoke;
            cards.factor = 140.0F;
            WidgetNodes.row(c, PaddingHelpers.padding(ScrollElement.horizontalScroll(EmptyModifier.INSTANCE, ScrollPosition.remember(c)), 16.0F, 8.0F),
                    Arrangements.spacedBy(8.0F), Alignments.top,
                    (Function2) (c1, f1) -> {
                        cards.invoke(RowContentScope.INSTANCE, c, 0);
                        return Unit.INSTANCE;
                    });
        }
        c.end(false);
    }

    /** The source that feeds screen, or null when it has none. */
    static SourceEntry source(AuthResult appData, ImportOptions screen) {
        String id = appData.optionsFor(screen).sourceId;
        return id == null ? null : appData.findSource(id);
    }

    /**
     * The screens the app's live wallpaper is set on. The lock screen shows home's wallpaper unless
     * it has its own (a wallpaper id, which the system never makes 0).
     */
    static Set<ImportOptions> liveScreens(Context context) {
        WallpaperManager manager = WallpaperManager.getInstance(context);
        Set<ImportOptions> live = EnumSet.noneOf(ImportOptions.class);
        WallpaperInfo home = manager.getWallpaperInfo();
        if (ours(context, home)) {
            live.add(ImportOptions.HOME);
        }
        WallpaperInfo lock;
        try {
            lock = manager.getWallpaperId(WallpaperManager.FLAG_LOCK) <= 0 ? home : manager.getWallpaperInfo(WallpaperManager.FLAG_LOCK);
        } catch (RuntimeException unavailable) {
            lock = home;
        }
        if (ours(context, lock)) {
            live.add(ImportOptions.LOCK);
        }
        return Collections.unmodifiableSet(live);
    }

    private static boolean ours(Context context, WallpaperInfo info) {
        return info != null && info.getPackageName().equals(context.getPackageName())
                && info.getServiceName().equals(MoeWallpaperService.class.getName());
    }

    /**
     * The Today route's callbacks: kind 0 opens the viewer (on a Route$Viewer given, or on the one
     * WallpaperImage given) through the navigator's open; kind 1 asks the view model for the next
     * wallpaper of every screen.
     */
    static final class Action implements OneArgCallback {
        final int kind;
        final Function1 onOpen;
        final AppViewModel viewModel;

        Action(int kind, Function1 onOpen, AppViewModel viewModel) {
            this.kind = kind;
            this.onOpen = onOpen;
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke(Object argument) {
            if (kind == 0) {
                onOpen.invoke(argument instanceof Route ? argument
                        : new Route$Viewer(Collections.singletonList(((WallpaperImage) argument).id), 0));
            } else {
                viewModel.next();
            }
            return Unit.INSTANCE;
        }
    }
}
