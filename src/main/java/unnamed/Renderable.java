package unnamed;

/**
 * This is a marker type that adds no members beyond DrawableNode.
 */
public interface Renderable extends DrawElement {
}
