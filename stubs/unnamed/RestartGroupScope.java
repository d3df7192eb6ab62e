/*
 * Stand-in for Compose's RecomposeScopeImpl under its letter name: the type the composer's
 * endRestartGroup/endGroup/currentScope declare, so it fits every scope name callers use; d is
 * the restart lambda under the letter name SourcePickerKt (other version) assigns.
 */
package unnamed;

public final class RestartGroupScope extends RecomposeScopeHandle {
    public kotlin.jvm.functions.Function2 d;

    private RestartGroupScope() {
    }
}
