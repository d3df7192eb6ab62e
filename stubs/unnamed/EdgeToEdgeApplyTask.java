/*
 * Stand-in for the AndroidX enableEdgeToEdge step: reads whether each bar's style is dark now and
 * hands both styles to the window implementation.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;

public final class EdgeToEdgeApplyTask implements Runnable {
    public final byte kind;
    public EdgeToEdgeApi30 f;
    public BarScrimStyle g;
    public BarScrimStyle h;
    public BaseComponentActivity i;
    public View j;

    public EdgeToEdgeApplyTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        Resources resources = j.getResources();
        f.a(g, h, i.getWindow(), j, g.c.isDark(resources), h.c.isDark(resources));
    }
}
