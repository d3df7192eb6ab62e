/*
 * Stand-in for a Compose node setter (a (node, value) -> Unit function) under another name.
 */
package unnamed;

public interface PickerNodeSetter extends BinaryAction {
}
