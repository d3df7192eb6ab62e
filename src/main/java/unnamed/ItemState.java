/*
 * The viewer pager's page (WallpaperContent's pager content, (scope, page, composer, changed)): the
 * image at the page in items fitted to the screen (blank while it decodes, preview_unavailable when
 * it cannot be read), described by its position and artist. Tapping it hides or shows the controls
 * (theme, the saved flag: true while they show), described by title (hide) or description (show);
 * while touch exploration is on (expanded) the controls stay shown and the image is no button.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;

import java.util.List;

public final class ItemState implements FourArgAction {
    public ImageSession navState;
    public List items;
    public boolean expanded;
    public MutableStateHolder theme;
    public String title;
    public String description;

    @Override
    public Object invoke(Object scope, Object page, Object composerArg, Object changed) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        int index = (Integer) page;
        WallpaperImage image = (WallpaperImage) items.get(index);
        DisplayMetrics metrics = ((Context) composer.consume(AndroidCompositionLocals.LocalContext)).getResources().getDisplayMetrics();
        boolean shown = (Boolean) theme.getValue();
        Modifier pageModifier = FillModifiers.FILL_ELEMENT;
        if (!expanded) {
            pageModifier = ClickElement.clickable(pageModifier, true, shown ? title : description, null, () -> {
                theme.setValue(!shown);
                return kotlin.Unit.INSTANCE;
            });
        }
        String label = WallpaperLabels.formatWallpaperLabel(image, index + 1, items.size(), composer);
        ViewerScreen.image(image, navState.imageStore, Math.max(metrics.widthPixels, metrics.heightPixels), ImageElement.FIT, label,
                pageModifier, composer);
        return kotlin.Unit.INSTANCE;
    }
}
