/*
 * Stand-in for Compose's ContentDrawScope: the draw state of the node being drawn, its density and
 * layout direction, and drawContent, which draws what the modifier wraps.
 */
package unnamed;

public abstract class ContentDrawContext {
    public DrawState drawState;

    public abstract float toPx(float dp);

    public abstract Direction getLayoutDirection();

    public abstract void drawContent();
}
