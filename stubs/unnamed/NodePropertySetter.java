/*
 * Stand-in for a Compose node setter (a (node, value) -> Unit function) under one of its names.
 */
package unnamed;

public interface NodePropertySetter extends BinaryAction {
}
