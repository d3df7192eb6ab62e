/*
 * Stand-in for a group of Compose's slot table: its key (and data key for movable groups), the
 * remembered slots in call order, the child groups in call order and, for a node group, its node
 * plus the children the composer has last put into that node.
 */
package unnamed;

import java.util.ArrayList;

final class Group {
    final int key;
    final Object dataKey;
    final ArrayList<Object> slots = new ArrayList<>();
    final ArrayList<Group> children = new ArrayList<>();
    TreeNode node;
    final ArrayList<TreeNode> applied = new ArrayList<>();

    Group(int key, Object dataKey) {
        this.key = key;
        this.dataKey = dataKey;
    }
}
