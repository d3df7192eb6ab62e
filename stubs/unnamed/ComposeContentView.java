/*
 * Stand-in for Compose's ComposeView: the view an activity's composable content lives in. It keeps
 * the content in its field content (a MutableState, so a new setContent recomposes) and the parent
 * composition it joins; when attached (or at setContent once attached) it adds its one HostView
 * child, whose composition calls the content held there.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeContentView extends FrameLayout {
    public MutableState content;
    public Object parentContext;
    public HostView host;

    public ComposeContentView(Context context) {
        super(context);
    }

    public void setParentCompositionContext(Object context) {
        parentContext = context;
    }

    public void setContent(ComposableContent content) {
        this.content.setValue(content);
        if (isAttachedToWindow()) {
            createHost();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        createHost();
    }

    private void createHost() {
        if (host != null) {
            return;
        }
        host = new HostView(getContext());
        host.setContent((composer, changed) -> {
            Object current = content == null ? null : content.getValue();
            if (current != null) {
                ((kotlin.jvm.functions.Function2) current).invoke(composer, 0);
            }
            return kotlin.Unit.INSTANCE;
        });
        addView(host, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
