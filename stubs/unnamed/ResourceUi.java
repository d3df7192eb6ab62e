/*
 * Stand-in for Compose resource helpers: painterResource gives the drawable resource as the painter
 * (a mutated Android Drawable, so tints do not leak into other users), remembered per id.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ResourceUi {
    public static Drawable painterResource(int id, int changed, ComposerImpl composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals.LocalContext);
        boolean idChanged = composer.changedInt(id);
        Object remembered = composer.rememberedValue();
        if (idChanged || remembered == ComposerEmpty.EMPTY) {
            remembered = context.getResources().getDrawable(id, context.getTheme()).mutate();
            composer.updateRememberedValue(remembered);
        }
        return (Drawable) remembered;
    }

    /**
     * Material3's ScaffoldLayout (ScaffoldLayout.layout): fabPosition, topBar, content (gets the
     * PaddingValues), snackbar, fab, content window insets, bottomBar. LayoutContent calls it with
     * either name of the insets (PaddingSpec extends InsetsSource).
     */
    public static void scaffold(byte fabPosition, kotlin.jvm.functions.Function2 topBar, kotlin.jvm.functions.Function3 content,
            kotlin.jvm.functions.Function2 snackbar, kotlin.jvm.functions.Function2 fab, InsetsSource insets,
            kotlin.jvm.functions.Function2 bottomBar, ComposerImpl composer, int changed) {
        ScaffoldLayout.layout(fabPosition, topBar, content, snackbar, fab, insets, bottomBar, composer);
    }
}
