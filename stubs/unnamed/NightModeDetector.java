/*
 * Stand-in for the AndroidX SystemBarStyle dark-mode test: the resources are dark when their
 * configuration is in night mode.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class NightModeDetector {
    public final byte kind;

    public NightModeDetector(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
