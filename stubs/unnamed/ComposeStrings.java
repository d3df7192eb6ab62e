/*
 * Stand-in for Compose's stringResource and pluralStringResource: the string (formatted with the
 * arguments, if any) from the resources of the composition's context. The configuration local is
 * read so a configuration change (locale) gives new strings on the next pass.
 */
package unnamed;

import android.content.res.Resources;

public class ComposeStrings {
    public static String getString(int id, ComposerImpl composer) {
        return resources(composer).getString(id);
    }

    public static String getString(int id, Object[] formatArgs, ComposerImpl composer) {
        return resources(composer).getString(id, formatArgs);
    }

    public static String getPlural(int id, int count, Object[] formatArgs, ComposerImpl composer) {
        return resources(composer).getQuantityString(id, count, formatArgs);
    }

    static Resources resources(ComposerImpl composer) {
        composer.consume(AndroidCompositionLocals.LocalConfiguration);
        return (Resources) composer.consume(AndroidCompositionLocals.LocalResources);
    }
}
