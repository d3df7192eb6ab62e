/*
 * Stand-in for Compose's Composition: a slot table rooted at a TreeNode and the content composed
 * into it. Every pass composes the whole content (main thread only), then runs the forget
 * callbacks (newest first), then the remember callbacks (in order), then onApplied.
 */
package unnamed;

import java.util.ArrayList;

public final class Composition {
    static final int INVOCATION_KEY = 200;

    public final TreeNode root;
    /** Run after every pass (the host view asks for layout and drawing here). */
    public Runnable onApplied;
    /** The CompositionLocal map every pass starts with (the host view provides its locals here). */
    public LocalMap locals = LocalMap.EMPTY;
    private kotlin.jvm.functions.Function2 content;
    private final Group rootGroup = new Group(0, null);
    private final HostComposer composer = new HostComposer();
    private boolean disposed;

    public Composition(TreeNode root) {
        this.root = root;
        rootGroup.node = root;
    }

    /** Sets the composable content ((composer, changed) -> Unit) and composes it at once. */
    public void setContent(kotlin.jvm.functions.Function2 content) {
        this.content = content;
        Recomposer.register(this);
        recompose();
    }

    public void recompose() {
        if (disposed || content == null) return;
        composer.beginPass(rootGroup, locals);
        try {
            composer.startGroup(INVOCATION_KEY);
            content.invoke(composer, 1);
            composer.endGroup();
            composer.endPass();
        } catch (RuntimeException | Error e) {
            for (RememberObserver observer : composer.remembered) observer.onAbandoned();
            composer.remembered.clear();
            throw e;
        }
        dispatch(composer.forgotten, composer.remembered);
        if (onApplied != null) onApplied.run();
    }

    /** Forgets everything remembered and takes the nodes out of the root. */
    public void dispose() {
        if (disposed) return;
        disposed = true;
        Recomposer.unregister(this);
        ArrayList<RememberObserver> forgotten = new ArrayList<>();
        ComposerImpl.collectObservers(rootGroup, forgotten);
        rootGroup.slots.clear();
        rootGroup.children.clear();
        ComposerImpl.applyChildren(rootGroup);
        dispatch(forgotten, new ArrayList<>());
    }

    private static void dispatch(ArrayList<RememberObserver> forgotten, ArrayList<RememberObserver> remembered) {
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = gone.size() - 1; i >= 0; i--) gone.get(i).onForgotten();
        for (RememberObserver observer : added) observer.onRemembered();
    }
}
