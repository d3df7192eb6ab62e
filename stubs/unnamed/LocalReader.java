/*
 * Stand-in for CompositionLocalConsumerModifierNode.currentValueOf: the value of a local at the
 * node's place in the tree, from the locals set on its layout node, else the local's default.
 */
package unnamed;

import java.util.Map;

public final class LocalReader {
    private LocalReader() {
    }

    public static Object currentValueOf(LocalReaderNode node, LocalKey key) {
        if (node.host == null) {
            throw new IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.");
        }
        Map<?, ?> locals = node.host.locals;
        return locals != null && locals.containsKey(key) ? locals.get(key) : key.defaultValue();
    }
}
