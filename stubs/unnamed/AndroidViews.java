/*
 * Stand-in for Compose's AndroidView: an Android view shown in the composition. factory makes the
 * view once (with the composition's Context); while the call stays in the composition the view is
 * a child of the host's parent (the ComposeView), on top of the host, and a layout node of the
 * modifier stands for it in the tree: where the modifier leaves the size open the view measures
 * itself. After each layout the view is laid over its node's box, and hidden while a popup layer
 * (a dialog, a menu) covers the host. update runs on every pass.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AndroidViews extends ModifierElement implements LayoutElement, RememberObserver {
    private View view;
    private HostView host;
    private boolean positionPending;

    public static View view(Function1 factory, Function1 update, Modifier modifier, ComposerImpl composer) {
        composer.startReplaceGroup(-1021573094);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            AndroidViews created = new AndroidViews();
            created.host = (HostView) composer.consume(AndroidCompositionLocals.LocalView);
            created.view = (View) factory.invoke((Context) composer.consume(AndroidCompositionLocals.LocalContext));
            remembered = created;
            composer.updateRememberedValue(remembered);
        }
        AndroidViews holder = (AndroidViews) remembered;
        if (update != null) {
            update.invoke(holder.view);
        }
        LayoutKt.Spacer(ModifierBase.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, holder), composer, 0);
        composer.end(false);
        return holder.view;
    }

    @Override
    public void onRemembered() {
        ((ViewGroup) host.getParent()).addView(view, new FrameLayout.LayoutParams(0, 0));
    }

    @Override
    public void onForgotten() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onAbandoned() {
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        view.measure(spec(Constraints.minWidth(constraints), Constraints.maxWidth(constraints)),
                spec(Constraints.minHeight(constraints), Constraints.maxHeight(constraints)));
        MeasuredItem content = inner.measure(Constraints.fixed(Constraints.constrainWidth(constraints, view.getMeasuredWidth()),
                Constraints.constrainHeight(constraints, view.getMeasuredHeight())));
        return scope.layout(content.width, content.height, placement -> {
            placement.place(content, 0, 0);
            if (!positionPending) {
                positionPending = true;
                host.positions.onPositioned(this::position);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    private static int spec(int min, int max) {
        return max == Constraints.INFINITY ? View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                : View.MeasureSpec.makeMeasureSpec(max, min == max ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST);
    }

    /** Lays the view over its node (found from the host's root), or hides it under a later layer. */
    private void position() {
        positionPending = false;
        List<TreeNode> layers = host.root.childNodes();
        for (int index = 0; index < layers.size(); index++) {
            int[] box = find(layers.get(index), 0, 0);
            if (box != null) {
                view.setVisibility(index == layers.size() - 1 ? View.VISIBLE : View.INVISIBLE);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view.getLayoutParams();
                if (params.leftMargin != box[0] || params.topMargin != box[1] || params.width != box[2] || params.height != box[3]) {
                    params.leftMargin = box[0];
                    params.topMargin = box[1];
                    params.width = box[2];
                    params.height = box[3];
                    view.setLayoutParams(params);
                    view.measure(View.MeasureSpec.makeMeasureSpec(box[2], View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(box[3], View.MeasureSpec.EXACTLY));
                    view.layout(host.getLeft() + box[0], host.getTop() + box[1], host.getLeft() + box[0] + box[2], host.getTop() + box[1] + box[3]);
                }
                return;
            }
        }
    }

    /** {left, top, width, height} in the host of the node under node (at left, top) holding this element. */
    private int[] find(TreeNode node, int left, int top) {
        left += node.x;
        top += node.y;
        for (TreeNode.ElementBox box : node.elements) {
            if (box.element == this) {
                return new int[] {left + box.left, top + box.top, box.width, box.height};
            }
        }
        for (TreeNode child : node.childNodes()) {
            int[] found = find(child, left, top);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
