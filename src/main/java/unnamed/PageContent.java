/*
 * The viewer's screen (the content PageControls provides): on black, the pager of images (the
 * current one fitted to the screen, blank while it decodes, preview_unavailable when it cannot be
 * read), and while the controls show, a bar at the top with the close button, the image actions
 * (ActionButtons) and its links (ArtistAndSourceLinks). Tapping the image hides or shows the
 * controls (hideLabel / showLabel say which). controlsHidden is, as PageControls computes it, the
 * saved flag in hiddenState (true: shown, see FlagLambda) or touch exploration: the value tells
 * whether the controls show, so they stay shown while touch exploration is on, and the image is
 * then no button.
 */
package unnamed;

import android.content.Context;

import dev.talriren.wallpapermoe.R;

import java.util.List;

import kotlin.jvm.functions.Function4;

public final class PageContent implements BinaryAction {
    public PageState pageState;
    public List images;
    public boolean controlsHidden;
    public ImageSession session;
    public boolean touchExploration;
    public MutableStateHolder hiddenState;
    public String hideLabel;
    public String showLabel;
    public WallpaperImage currentImage;
    public Producer closeAction;
    public ObjectAction contextAction;
    public StateActions actions;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        boolean shown = controlsHidden;
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        int maxSizePx = Math.max(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels);
        long white = ColorValues.of(0xFFFFFFFF);
        Modifier screen = DrawModifiers.background(FillModifiers.FILL_ELEMENT, ColorValues.BLACK, ShapeSpec.RECTANGLE);
        WidgetNodes.box(composer, screen, Alignments.topStart, (BinaryAction) (c, flags) -> {
            ComposerImpl box = (ComposerImpl) c;
            ContentLocals.provide(box, (BinaryAction) (c2, flags2) -> {
                ComposerImpl inner = (ComposerImpl) c2;
                Pagers.horizontalPager(pageState, FillModifiers.FILL_ELEMENT, (Function4) (scope, page, c3, flags3) -> {
                    ComposerImpl pageComposer = (ComposerImpl) c3;
                    int index = (Integer) page;
                    WallpaperImage image = (WallpaperImage) images.get(index);
                    Modifier pageModifier = FillModifiers.FILL_ELEMENT;
                    if (!touchExploration) {
                        pageModifier = ClickElement.clickable(pageModifier, true, shown ? hideLabel : showLabel, null,
                                () -> {
                                    hiddenState.setValue(!shown);
                                    return kotlin.Unit.INSTANCE;
                                });
                    }
                    String description = WallpaperLabels.formatWallpaperLabel(image, index + 1, images.size(), pageComposer);
                    ViewerScreen.image(image, session.imageStore, maxSizePx, ImageElement.FIT, description, pageModifier, pageComposer);
                    return kotlin.Unit.INSTANCE;
                }, inner);
                inner.startReplaceGroup(shown ? -1120563213 : -1120563214);
                if (shown) {
                    controls(inner);
                }
                inner.end(false);
                return kotlin.Unit.INSTANCE;
            }, ContentLocals.contentColor.provides(white));
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }

    /** The top bar: close, then (at the end) the actions and the links, over a dark scrim. */
    private void controls(ComposerImpl composer) {
        Modifier bar = DrawModifiers.background(SizeModifiers.FILL_MAX_WIDTH, ColorValues.withAlpha(ColorValues.BLACK, 0.5F),
                ShapeSpec.RECTANGLE);
        bar = ModifierBase.chain(bar, new PaddingElement(4.0F, 4.0F, 4.0F, 4.0F));
        WidgetNodes.row(composer, bar, Arrangements.TOP, Alignments.centerVertically, (BinaryAction) (c, flags) -> {
            ComposerImpl row = (ComposerImpl) c;
            String closeLabel = UiHelpers.stringResource(R.string.action_close, row);
            ActionWidgets.iconButton(closeAction, null, true, (BinaryAction) (c2, flags2) -> {
                IconView.render(new ViewerScreen.CloseIcon(), closeLabel, null, 0L, (ComposerImpl) c2, 0, 12);
                return kotlin.Unit.INSTANCE;
            }, row);
            LayoutKt.Spacer(new WeightElement(1.0F, true), row, 0);
            PageActionsKt.ActionButtons(actions, row, 0);
            PageActionsKt.ArtistAndSourceLinks(currentImage, contextAction, row, 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
