/*
 * Stand-in for Compose's Composer as ComposableLambdaHost uses it, and the one composer class that
 * is instantiated (by Composition). ComposableLambdaHost calls Compose's own names (shouldExecute,
 * skipToGroupEnd, startReplaceGroup/end, rememberedValue/updateRememberedValue, the changed checks,
 * consume, currentCompositionLocalMap, startReusableNode/createNode/useNode, inserting,
 * compoundKeyHash), which ComposerImpl declares.
 */
package unnamed;

public class HostComposer extends PickerComposer {
    HostComposer() {
    }
}
