/*
 * Stand-in for Compose's RecomposeScopeImpl as ComposableWrapper sees it: the anchor of its group,
 * a used mark, and whether the scope still belongs to a live group.
 */
package unnamed;

public class RecomposeScopeHandle extends RecomposeScope {
    public Object anchor;
    public boolean used;
    public boolean valid = true;

    RecomposeScopeHandle() {
    }

    public void markUsed() {
        used = true;
    }

    public boolean isValid() {
        return valid;
    }
}
