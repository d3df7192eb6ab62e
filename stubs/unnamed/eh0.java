/*
 * Stand-in for the hidden AndroidX view that re-applies the system bar styles when the
 * configuration, and with it night mode, changes.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class eh0 extends View {
    private final Runnable apply;

    public eh0(Runnable apply, Context context) {
        super(context);
        this.apply = apply;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        apply.run();
    }
}
