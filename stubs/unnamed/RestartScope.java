/*
 * Stand-in for Compose's ScopeUpdateScope (what endRestartGroup returns): the restart lambda
 * ((composer, changed) -> Unit) that would run the group again, under its two field names
 * (updateBlock, block). The whole-tree composer returns no scope, so these stay unset.
 */
package unnamed;

public class RestartScope {
    public kotlin.jvm.functions.Function2 updateBlock;
    public kotlin.jvm.functions.Function2 block;

    RestartScope() {
    }
}
