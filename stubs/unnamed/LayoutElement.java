/*
 * Stand-in for Compose's LayoutModifierNode as a modifier element: measures the rest of the chain
 * (inner) under constraints of its choosing and returns its own size and how inner is placed in
 * it. The layout node runs its layout elements outermost first, then its measure policy.
 */
package unnamed;

public interface LayoutElement {
    LayoutResult measure(LayoutScope scope, MeasurableItem inner, long constraints);
}
