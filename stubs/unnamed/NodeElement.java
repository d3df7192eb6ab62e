/*
 * Stand-in for Compose's ModifierNodeElement under the name the semantics and state elements
 * extend.
 */
package unnamed;

public abstract class NodeElement extends ModifierElement {
}
