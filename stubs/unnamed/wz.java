/*
 * Stand-in for Compose's ComposeView: the view an activity's composable content lives in. It keeps
 * the content in o and the parent composition it joins.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class wz extends FrameLayout {
    public MutableState o;
    public Object parentContext;

    public wz(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object context) {
        parentContext = context;
    }

    public void setContent(uy content) {
        o.setValue(content);
    }
}
