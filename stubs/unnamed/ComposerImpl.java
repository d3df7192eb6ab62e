/*
 * Stand-in for Compose's Composer (ComposerImpl): the object every composable receives. It walks a
 * slot table of Groups with a stack of frames; groups are matched by key at the same position (or
 * moved up from later siblings), slots give positional memoization, and groups not visited in a
 * pass are dropped with their remembered objects and nodes. There are no restart scopes and no
 * skipping: every pass recomposes the whole tree from the Composition's root (design 5.2).
 *
 * The names: this root class holds all code under Compose's own names; UiComposer, Connection,
 * ConnectionImpl, Composer, PickerComposer and HostComposer extend it with the names other first-commit files use (one
 * line each; HostComposer adds none, its caller using these names) and HostComposer is the only class instantiated. Alias fields are refreshed by sync().
 *
 * Applier contract with TreeNode (Part 3 implements these on TreeNode): when a node group ends,
 * and for the Composition's root at the end of a pass, the composer brings the node's children in
 * line with the nodes of its child groups by calling
 *     insertChild(int index, TreeNode child)
 *     removeChildren(int index, int count)
 *     moveChildren(int from, int to, int count)   (Applier.move: `to` indexes the list before the
 *                                                   move; only one node up, from > to, is used)
 * Node setters reach the node being set up through currentNode() / apply(value, setter).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;

public class ComposerImpl implements ComposerHandle, ComposeContext, ComposerContext {
    static final int NODE_KEY = 125;
    static final int DEFAULTS_KEY = -127;

    /** True while the current group was created in this pass (so createNode must follow startNode). */
    public boolean inserting;
    /** Rolling hash of the keys of the open groups: rotl(parent, 3) ^ key. */
    public long compoundKeyHash;
    public long compositeKeyHash;

    private final ArrayList<Frame> stack = new ArrayList<>();
    private Frame current;
    private LocalMap locals;
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    ComposerImpl() {
    }

    /** One open group: the next slot and child positions, as visited in this pass. */
    private static final class Frame {
        final Group group;
        final boolean inserted;
        final long hash;
        int slot;
        int child;

        Frame(Group group, boolean inserted, long hash) {
            this.group = group;
            this.inserted = inserted;
            this.hash = hash;
        }
    }

    /** Stored in a slot for a remembered RememberObserver, so only remembered values get callbacks. */
    private static final class Remembered {
        final RememberObserver observer;

        Remembered(RememberObserver observer) {
            this.observer = observer;
        }
    }

    // ---- pass (Composition) ----

    final void beginPass(Group root, LocalMap rootLocals) {
        stack.clear();
        remembered.clear();
        forgotten.clear();
        locals = rootLocals;
        current = new Frame(root, false, 0L);
        stack.add(current);
        sync();
    }

    final void endPass() {
        end(false);
    }

    // ---- groups ----

    private void start(int key, Object dataKey) {
        Group parent = current.group;
        Group group = null;
        boolean inserted = current.inserted;
        if (!inserted) {
            for (int i = current.child; i < parent.children.size(); i++) {
                Group candidate = parent.children.get(i);
                if (candidate.key == key && Objects.equals(candidate.dataKey, dataKey)) {
                    group = candidate;
                    if (i != current.child) {
                        parent.children.remove(i);
                        parent.children.add(current.child, candidate);
                    }
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key, dataKey);
            parent.children.add(current.child, group);
            inserted = true;
        }
        current.child++;
        long keyHash = dataKey != null ? dataKey.hashCode() : key;
        current = new Frame(group, inserted, Long.rotateLeft(current.hash, 3) ^ keyHash);
        stack.add(current);
        sync();
    }

    /** Ends the current group of any kind; the flag (node or not) is known from the group itself. */
    public void end(boolean isNode) {
        Frame frame = stack.remove(stack.size() - 1);
        Group group = frame.group;
        for (int i = frame.slot; i < group.slots.size(); i++) {
            Object value = group.slots.get(i);
            if (value instanceof Remembered) forgotten.add(((Remembered) value).observer);
        }
        group.slots.subList(frame.slot, group.slots.size()).clear();
        while (group.children.size() > frame.child) {
            collectObservers(group.children.remove(frame.child), forgotten);
        }
        if (group.node != null) applyChildren(group);
        current = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        sync();
    }

    public void startRestartGroup(int key) {
        start(key, null);
    }

    public RestartGroupScope endRestartGroup() {
        end(false);
        return null;
    }

    public void startReplaceGroup(int key) {
        start(key, null);
    }

    @Override
    public void startGroup(int key) {
        start(key, null);
    }

    @Override
    public RestartGroupScope endGroup() {
        end(false);
        return null;
    }

    public void startMovableGroup(int key, Object dataKey) {
        start(key, dataKey);
    }

    public void startDefaults() {
        start(DEFAULTS_KEY, null);
    }

    public void endDefaults() {
        end(false);
    }

    /** Defaults are always computed again: nothing is skipped in a whole-tree pass. */
    public boolean getDefaultsInvalid() {
        return true;
    }

    /** Every body runs on every pass (skipping would only be an optimisation). */
    public boolean shouldExecute(int parametersChanged, boolean flags) {
        return true;
    }

    /** Keeps the rest of the current group (slots, child groups and their nodes) as it is. */
    public void skipToGroupEnd() {
        current.slot = current.group.slots.size();
        current.child = current.group.children.size();
    }

    @Override
    public RestartGroupScope currentScope() {
        return null;
    }

    // ---- slots ----

    private Object nextSlot() {
        ArrayList<Object> slots = current.group.slots;
        if (current.slot < slots.size()) {
            Object value = slots.get(current.slot++);
            return value instanceof Remembered ? ((Remembered) value).observer : value;
        }
        slots.add(ComposerEmpty.EMPTY);
        current.slot++;
        return ComposerEmpty.EMPTY;
    }

    /** Replaces the slot just read; a replaced remembered observer is forgotten. */
    private void storeSlot(Object value, boolean remember) {
        ArrayList<Object> slots = current.group.slots;
        Object old = slots.get(current.slot - 1);
        if (old instanceof Remembered) {
            if (((Remembered) old).observer == value) return;
            forgotten.add(((Remembered) old).observer);
        }
        if (remember && value instanceof RememberObserver) {
            remembered.add((RememberObserver) value);
            slots.set(current.slot - 1, new Remembered((RememberObserver) value));
        } else {
            slots.set(current.slot - 1, value);
        }
    }

    public Object rememberedValue() {
        return nextSlot();
    }

    public void updateRememberedValue(Object value) {
        storeSlot(value, true);
    }

    @Override
    public boolean changed(Object value) {
        if (Objects.equals(nextSlot(), value)) return false;
        storeSlot(value, false);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (nextSlot() == value) return false;
        storeSlot(value, false);
        return true;
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedFloat(float value) {
        return changed(value);
    }

    // ---- nodes ----

    public void startReusableNode() {
        start(NODE_KEY, null);
    }

    public void startNode() {
        start(NODE_KEY, null);
    }

    /** Makes the node of the node group just inserted; it joins its parent when the parent ends. */
    public void createNode(kotlin.jvm.functions.Function0<?> factory) {
        current.group.node = (TreeNode) factory.invoke();
    }

    /** The node group was reused, and its node with it. */
    public void useNode() {
    }

    /** The node of the innermost open node group, or the Composition's root node. */
    public TreeNode currentNode() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            TreeNode node = stack.get(i).group.node;
            if (node != null) return node;
        }
        return null;
    }

    public void apply(Object value, kotlin.jvm.functions.Function2 setter) {
        setter.invoke(currentNode(), value);
    }

    /** Brings the node's children in line with the top-level nodes of the group's child groups. */
    static void applyChildren(Group group) {
        ArrayList<TreeNode> wanted = new ArrayList<>();
        collectNodes(group, wanted);
        ArrayList<TreeNode> applied = group.applied;
        TreeNode node = group.node;
        for (int i = applied.size() - 1; i >= 0; i--) {
            if (indexOf(wanted, applied.get(i), 0) >= 0) continue;
            int last = i;
            while (i > 0 && indexOf(wanted, applied.get(i - 1), 0) < 0) i--;
            node.removeChildren(i, last - i + 1);
            applied.subList(i, last + 1).clear();
        }
        for (int i = 0; i < wanted.size(); i++) {
            TreeNode child = wanted.get(i);
            if (i < applied.size() && applied.get(i) == child) continue;
            int from = indexOf(applied, child, i + 1);
            if (from >= 0) {
                node.moveChildren(from, i, 1);
                applied.remove(from);
            } else {
                node.insertChild(i, child);
            }
            applied.add(i, child);
        }
    }

    private static void collectNodes(Group group, ArrayList<TreeNode> out) {
        for (Group child : group.children) {
            if (child.node != null) out.add(child.node);
            else collectNodes(child, out);
        }
    }

    private static int indexOf(ArrayList<TreeNode> list, TreeNode node, int from) {
        for (int i = from; i < list.size(); i++) {
            if (list.get(i) == node) return i;
        }
        return -1;
    }

    /** Adds the remembered observers of a group leaving the composition, in slot order. */
    static void collectObservers(Group group, ArrayList<RememberObserver> out) {
        for (Object value : group.slots) {
            if (value instanceof Remembered) out.add(((Remembered) value).observer);
        }
        for (Group child : group.children) collectObservers(child, out);
    }

    // ---- composition locals ----

    public Object consume(LocalKey key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue();
    }

    public LocalMap currentCompositionLocalMap() {
        return locals;
    }

    public LocalMap currentLocalMap() {
        return locals;
    }

    public LocalMap getLocals() {
        return locals;
    }

    /** Providers set the map for their content and put the previous one back after it. */
    public void setLocals(LocalMap map) {
        locals = map;
    }

    // ---- alias fields ----

    /** Copies inserting and the key hash into the alias fields of this class and its subclasses. */
    protected void sync() {
        inserting = current != null && current.inserted;
        compoundKeyHash = current != null ? current.hash : 0L;
        compositeKeyHash = compoundKeyHash;
    }
}
