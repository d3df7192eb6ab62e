/*
 * Stand-in for Compose's RecomposeScopeImpl under its letter name: the type the composer's
 * endRestartGroup/endGroup/currentScope declare, so it fits every scope name callers use;
 * SourcePickerKt (other version) assigns the restart lambda to RestartScope's block.
 */
package unnamed;

public final class RestartGroupScope extends RecomposeScopeHandle {
    private RestartGroupScope() {
    }
}
