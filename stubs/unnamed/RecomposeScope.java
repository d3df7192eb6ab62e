/*
 * Stand-in for Compose's RecomposeScope under the name PageActionsKt gives it (updateBlock).
 */
package unnamed;

public class RecomposeScope extends RestartScope {
    RecomposeScope() {
    }
}
