/*
 * Stand-in for a Compose modifier node carrying a style: active while attached to a layout node.
 */
package unnamed;

public class StyledNode {
    public boolean active;
    public Object style;
}
