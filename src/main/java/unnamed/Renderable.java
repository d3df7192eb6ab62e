package unnamed;

/**
 * This is a marker type that adds no members beyond DrawElement.
 */
public interface Renderable extends DrawElement {
}
