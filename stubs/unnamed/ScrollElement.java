/*
 * Stand-in for Compose's verticalScroll(state) and horizontalScroll(state): the content is measured
 * with unbounded height (width, sideways), the element is as high (wide) as the content within the
 * constraints, and the content is placed moved up (left) by the state's offset (kept within
 * 0..content - viewport, which the state learns here). It clips what it scrolls. The offset changes
 * through the state (ScrollPosition.scrollTo), which the stand-in's host moves when a drag in the
 * element's direction starts over it.
 */
package unnamed;

import android.graphics.Canvas;

public final class ScrollElement extends ModifierElement implements LayoutElement, DrawElement {
    public final ScrollPosition state;
    public final boolean horizontal;

    public ScrollElement(ScrollPosition state, boolean horizontal) {
        this.state = state;
        this.horizontal = horizontal;
    }

    public static ModifierBase verticalScroll(Modifier modifier, ScrollPosition state) {
        return ModifierBase.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ScrollElement(state, false));
    }

    public static ModifierBase horizontalScroll(Modifier modifier, ScrollPosition state) {
        return ModifierBase.chain(modifier == null ? EmptyModifier.INSTANCE : modifier, new ScrollElement(state, true));
    }

    @Override
    public LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints) {
        MeasuredItem content = inner.measure(horizontal
                ? Constraints.of(0, Constraints.INFINITY, Constraints.minHeight(constraints), Constraints.maxHeight(constraints))
                : Constraints.of(Constraints.minWidth(constraints), Constraints.maxWidth(constraints), 0, Constraints.INFINITY));
        int width = Constraints.constrainWidth(constraints, content.width);
        int height = Constraints.constrainHeight(constraints, content.height);
        state.maxValue = Math.max(0, horizontal ? content.width - width : content.height - height);
        int offset = Math.max(0, Math.min(state.getValue(), state.maxValue));
        return scope.layout(width, height, placement -> {
            placement.place(content, horizontal ? -offset : 0, horizontal ? 0 : -offset);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override
    public void draw(Canvas canvas, TreeNode node, TreeNode.ElementBox box, Runnable drawContent) {
        int saved = canvas.save();
        canvas.clipRect(box.left, box.top, box.left + box.width, box.top + box.height);
        drawContent.run();
        canvas.restoreToCount(saved);
    }
}
