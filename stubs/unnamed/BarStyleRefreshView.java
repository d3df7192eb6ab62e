/*
 * Stand-in for the hidden AndroidX view that re-applies the system bar styles when the
 * configuration, and with it night mode, changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class BarStyleRefreshView extends View {
    private final Runnable apply;

    public BarStyleRefreshView(Runnable apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        apply.run();
    }
}
