/*
 * Stand-in for Compose's LayoutNode as the modifier-node walks see it: its node chain (nodes), its
 * parent and its children, in order. Making one with a parent adds it as that parent's last child.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Ancestor {
    public final NodeChain nodes;
    public final Ancestor parent;
    public final List<Ancestor> children = new ArrayList<>();

    public Ancestor(Ancestor parent, Node... nodes) {
        this.parent = parent;
        this.nodes = new NodeChain(this, nodes);
        if (parent != null) {
            parent.children.add(this);
        }
    }

    public Ancestor getParent() {
        return parent;
    }
}
