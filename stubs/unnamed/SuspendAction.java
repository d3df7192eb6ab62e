/*
 * Stand-in for a suspend block (suspend CoroutineScope.() -> Unit) as a type: kotlin's Function2 of
 * the receiver and the continuation, as decompiled suspend lambdas implement it. LaunchedEffect and
 * repeatOnLifecycle take it.
 */
package unnamed;

public interface SuspendAction extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
