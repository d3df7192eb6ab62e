/*
 * The Favorites route's body (FavoritesLambdas kind 2 calls content): a scaffold with the top bar
 * (SettingsRows.topBar, as Screen settings has: the title and a back button calling onBack) whose
 * content is ComposableLambdaHost case 0, fed with the favorites of the app state, the view model's
 * image store, the unfavorite action and the opening of the Viewer at a card's image (a
 * Route$Viewer over all the favorites). Also what case 0 draws through AppComposables: the favorites' cards
 * (card) and the favorite toggle that the cards and the viewer share.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import dev.talriren.wallpapermoe.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FavoritesScreen {
    private FavoritesScreen() {
    }

    public static void content(Object lambdas, Object receiver, Object composer, int changed) {
        FavoritesLambdas content = (FavoritesLambdas) lambdas;
        ComposerImpl c = (ComposerImpl) composer;
        AppViewModel viewModel = content.viewModel;
        LoadedState loaded = (LoadedState) FlowStates.collectAsState(viewModel.stateFlow, c).getValue();
        List<WallpaperImage> favorites = loaded != null ? loaded.appData.favorites : Collections.emptyList();
        Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
        boolean viewModelChanged = c.changedInstance(viewModel);
        Object remembered = c.rememberedValue();
        if (viewModelChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = new ImageSession(viewModel.container, context, viewModel.imageStore,
                    (HostState) c.consume(AppNavigation.navigatorProvider));
            c.updateRememberedValue(remembered);
        }
        ImageSession session = (ImageSession) remembered;
        Callback1 onOpen = content.onOpen;
        ComposableLambdaHost body = new ComposableLambdaHost((byte) 0);
        body.captured1 = favorites;
        body.captured2 = viewModel.imageStore;
        body.captured3 = (Function1) image -> session.setFavorite((WallpaperImage) image, false);
        body.captured4 = new OneArgCallback() {
            @Override
            public Object i(Object image) {
                List<String> ids = new ArrayList<>();
                for (WallpaperImage favorite : favorites) {
                    ids.add(favorite.id);
                }
                return onOpen.invoke(new Route$Viewer(ids, Math.max(0, favorites.indexOf(image))));
            }
        };
        String title = UiHelpers.stringResource(R.string.favorites_title, c);
        ResourceUi.scaffold((byte) 2, (BinaryAction) (c2, flags) -> {
            SettingsRows.topBar(title, content.onBack, (ComposerImpl) c2);
            return kotlin.Unit.INSTANCE;
        }, body, null, null, null, null, c, 0);
    }

    /**
     * A favorites card: the image cropped to the card, described by its label, opening the viewer
     * when clicked, with the favorite toggle (on) at its top end.
     */
    static void card(WallpaperImage image, String label, ImageStore store, int maxSizePx, Function1 onToggleFavorite, OneArgCallback onImageClick,
            Modifier modifier, ComposerImpl composer) {
        ThemeValues theme = ThemeValues.current(composer);
        Modifier shape = DrawModifiers.clip(DrawModifiers.background(Decorations.aspectRatio(modifier, 0.7F, false),
                theme.colors.surfaceVariant, theme.shapes.medium), theme.shapes.medium);
        WidgetNodes.box(composer, shape, Alignments.topEnd, (BinaryAction) (c, flags) -> {
            ComposerImpl box = (ComposerImpl) c;
            Modifier clickable = ClickElement.clickable(FillModifiers.FILL_ELEMENT, true, null, null, () -> onImageClick.invoke(image));
            ViewerScreen.image(image, store, maxSizePx, ImageElement.CROP, label, clickable, box);
            String favoriteLabel = UiHelpers.stringResource(R.string.action_favorite, box);
            ContentLocals.provide(box, (BinaryAction) (c2, flags2) -> {
                favoriteToggle(true, favoriteLabel, value -> onToggleFavorite.invoke(image), null, (ComposerImpl) c2);
                return kotlin.Unit.INSTANCE;
            }, ContentLocals.contentColor.provides(ColorValues.of(0xFFFFFFFF)));
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Material's IconToggleButton with the favorite icon, described by label: a 40 dp circle in a 48
     * dp target, on (checked) or off; toggling calls onChange with the new value. On, the icon takes
     * the theme's primary colour; off, the content colour.
     */
    static void favoriteToggle(boolean on, String label, Function1 onChange, Modifier modifier, ComposerImpl composer) {
        ThemeValues theme = ThemeValues.current(composer);
        long tint = on ? theme.colors.primary : ContentLocals.currentColor(composer);
        Modifier outer = modifier == null ? EmptyModifier.INSTANCE : modifier;
        Modifier button = ClickElement.toggleable(DrawModifiers.clip(SizeModifiers.size(LayoutHelpers.padding(outer, 4.0F), 40.0F, 40.0F),
                CornerShape.CIRCLE), on, true, SemanticRole.CHECKBOX, onChange);
        Object painter = ResourceUi.painterResource(R.drawable.ic_favorite, 0, composer);
        WidgetNodes.box(composer, button, Alignments.center, (BinaryAction) (c, flags) -> {
            IconView.render(painter, label, null, tint, (ComposerImpl) c, 0, 4);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The icon iconRes (48 dp) over text, in onSurfaceVariant, centred in modifier. */
    static void emptyState(int iconRes, String text, Modifier modifier, ComposerImpl composer) {
        ThemeValues theme = ThemeValues.current(composer);
        long color = theme.colors.onSurfaceVariant;
        Object painter = ResourceUi.painterResource(iconRes, 0, composer);
        WidgetNodes.column(composer, ModifierBase.chain(modifier, new PaddingElement(24.0F, 24.0F, 24.0F, 24.0F)),
                Arrangements.spacedBy(16.0F), Alignments.centerHorizontally, (BinaryAction) (c, flags) -> {
                    ComposerImpl column = (ComposerImpl) c;
                    IconView.render(painter, null, SizeModifiers.size(EmptyModifier.INSTANCE, 48.0F, 48.0F), color, column, 0, 0);
                    TextComposables.Text(text, null, color, 0L, null, 0L, 0L, 0, false, 0, 0, theme.typography.bodyLarge, column, 0, 0,
                            195926 & ~4 & ~(1 << 17));
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * The favorites in rows of cards, as many per row as fit 160 dp cards (at least two), in a
     * vertical list filling modifier; each card as card describes it.
     */
    static void cards(List favorites, ImageStore store, Function1 onToggleFavorite, OneArgCallback onImageClick, Modifier modifier,
            ComposerImpl composer) {
        Configuration configuration = (Configuration) composer.consume(AndroidCompositionLocals.LocalConfiguration);
        float density = ((ScreenDensity) composer.consume(UiLocals.density)).getDensity();
        int columns = Math.max(2, (configuration.screenWidthDp - 32) / 168);
        int maxSizePx = Math.round(configuration.screenWidthDp / (float) columns / 0.7F * density);
        int count = favorites.size();
        LazyItemProvider rows = new LazyItemProvider() {
            @Override
            public int getItemCount() {
                return (count + columns - 1) / columns;
            }

            @Override
            public void Item(int index, Object key, ComposerImpl c, int changed) {
                WidgetNodes.row(c, SizeModifiers.FILL_MAX_WIDTH, Arrangements.spacedBy(8.0F), Alignments.top, (BinaryAction) (c2, flags) -> {
                    ComposerImpl row = (ComposerImpl) c2;
                    for (int column = 0; column < columns; column++) {
                        int position = index * columns + column;
                        if (position < count) {
                            WallpaperImage image = (WallpaperImage) favorites.get(position);
                            String label = WallpaperLabels.formatWallpaperLabel(image, position + 1, count, row);
                            card(image, label, store, maxSizePx, onToggleFavorite, onImageClick, new WeightElement(1.0F, true), row);
                        } else {
                            LayoutKt.Spacer(new WeightElement(1.0F, true), row, 0);
                        }
                    }
                    return kotlin.Unit.INSTANCE;
                });
            }
        };
        Modifier list = ModifierBase.chain(ModifierBase.chain(modifier, FillModifiers.FILL_ELEMENT), new PaddingElement(16.0F, 8.0F, 16.0F, 8.0F));
        LazyLists.list(true, list, rows, 8.0F, null, composer);
    }
}
