/*
 * Stand-in for Compose's ModifierNodeElement under the name the semantics and state elements
 * extend: create makes the element's node, update gives an existing node this element's values.
 */
package unnamed;

public abstract class NodeElement extends ModifierElement {
    public abstract UiNode create();

    public abstract void update(UiNode node);
}
