/*
 * The history list: the wallpapers shown before, newest first (AuthResult.history), or
 * history_empty. list is ComposableLambdaHost case 6 in a column (its receiver is a column scope):
 * case 6 shows the empty text or hands AppComposables.x the lazy-list content HistoryColumnContent kind 13, whose items are
 * item below. A tap on an item opens the viewer on the history at that image (a Route$Viewer,
 * through onOpen, the navigator's open).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import dev.talriren.wallpapermoe.MoeApp;
import dev.talriren.wallpapermoe.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class HistoryScreen {
    private HistoryScreen() {
    }

    /**
     * The history of appData under its title, in modifier (give it a bounded height when it sits in
     * a scrolling column); items open with onOpen (a Route$Viewer).
     */
    public static void list(AuthResult appData, Function1 onOpen, Modifier modifier, ComposerImpl c) {
        Object remembered = c.rememberedValue();
        if (c.changedInstance(onOpen) || remembered == ComposerEmpty.EMPTY) {
            remembered = new OneArgCallback() {
                @Override
                public Object invoke(Object route) {
                    return onOpen.invoke(route);
                }
            };
            c.updateRememberedValue(remembered);
        }
        OneArgCallback open = (OneArgCallback) remembered;
        ComposableLambdaHost body = new ComposableLambdaHost((byte) 6);
        body.captured1 = new ArrayList<>(appData.history);
        body.captured2 = ComposeStrings.getString(R.string.history_empty, c);
        body.captured3 = appData;
        body.captured4 = open;
        WidgetNodes.column(c, modifier, Arrangements.spacedBy(8.0F), Alignments.start, (Function2) (c1, f1) -> {
            SettingsRows.header(ComposeStrings.getString(R.string.history_title, c), c);
            body.c(RowContentScope.INSTANCE, c, 0);
            return Unit.INSTANCE;
        });
    }

    /** AppComposables.x: the history's lazy column, its items added by content (HistoryColumnContent kind 13). */
    static void column(OneArgCallback content, ComposerImpl c) {
        LazyListContent.column(SizeModifiers.FILL_MAX_WIDTH, 8.0F, content, c);
    }

    /**
     * One image of the history: its thumbnail, its artist over its source kind (the kind alone
     * without an artist), and the favorite mark when it is a favorite; a tap opens the viewer on the
     * history at index.
     */
    static void item(List history, int index, AuthResult appData, OneArgCallback onOpen, ComposerImpl c) {
        ThemeValues theme = ThemeValues.current(c);
        WallpaperImage image = (WallpaperImage) history.get(index);
        Context context = (Context) c.consume(AndroidCompositionLocals.LocalContext);
        BlobSource blobs = ((MoeApp) context.getApplicationContext()).getAppComponent().blobStore;
        int thumbPx = ((ScreenDensity) c.consume(UiLocals.density)).roundToPx(56.0F);
        Object bitmap = ImageStore.load(blobs.fileFor(image.fileId), thumbPx).getValue();
        String kind = ComposeStrings.getString(WallpaperLabels.getProviderLabelRes(image.provider), c);
        String label = WallpaperLabels.formatWallpaperLabel(image, index + 1, history.size(), c);
        boolean favorite = appData.isFavorite(image);
        Modifier row = ClickElement.clickable(PaddingHelpers.padding(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 4.0F), true, null, SemanticRole.BUTTON, () -> {
            List<String> ids = new ArrayList<>();
            for (Object shown : history) {
                ids.add(((WallpaperImage) shown).id);
            }
            onOpen.invoke(new Route$Viewer(ids, index));
            return Unit.INSTANCE;
        });
        row = SemanticsModifiers.semantics(row, true, config -> {
            ((SemanticsConfig) config).contentDescription = label;
            return Unit.INSTANCE;
        });
        WidgetNodes.row(c, row, Arrangements.spacedBy(16.0F), Alignments.centerVertically, (Function2) (c1, f1) -> {
            Modifier thumb = DrawModifiers.clip(DrawModifiers.background(SizeModifiers.size(EmptyModifier.INSTANCE, 56.0F, 56.0F),
                    theme.colors.surfaceVariant, theme.shapes.medium), theme.shapes.medium);
            WidgetNodes.box(c, thumb, Alignments.center, (Function2) (c2, f2) -> {
                c.startReplaceGroup(bitmap instanceof Bitmap ? 1 : 2);
                if (bitmap instanceof Bitmap) {
                    ImageElement element = new ImageElement(bitmap);
                    element.contentScale = ImageElement.CROP;
                    element.description = ComposeStrings.getString(R.string.wallpaper_thumbnail_description, c);
                    LayoutKt.Spacer(ModifierBase.chain(FillModifiers.FILL_ELEMENT, element), c, 0);
                }
                c.end(false);
                return Unit.INSTANCE;
            });
            WidgetNodes.column(c, new WeightElement(1.0F, true), Arrangements.TOP, Alignments.start, (Function2) (c2, f2) -> {
                SharedUi.text(c, image.artist != null ? image.artist : kind, EmptyModifier.INSTANCE, theme.colors.onSurface,
                        theme.typography.bodyLarge, 1);
                c.startReplaceGroup(image.artist != null ? 5 : 6);
                if (image.artist != null) {
                    SharedUi.text(c, kind, EmptyModifier.INSTANCE, theme.colors.onSurfaceVariant, theme.typography.bodyMedium, 1);
                }
                c.end(false);
                return Unit.INSTANCE;
            });
            c.startReplaceGroup(favorite ? 3 : 4);
            if (favorite) {
                IconView.render(ResourceUi.painterResource(R.drawable.ic_favorite, 0, c),
                        ComposeStrings.getString(R.string.action_favorite, c), null, theme.colors.primary, c, 0, 4);
            }
            c.end(false);
            return Unit.INSTANCE;
        });
    }
}
