/*
 * Runs one of three suspending actions on a SourceController, chosen by kind: execute it,
 * initialize its store and collect that store's observations, or refresh it when its status is not
 * already terminal.
 */
package unnamed

class ActionLambda(private val host: SourceController, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = when (kind) {
        0 -> {
            host.execute()
            Unit
        }
        1 -> {
            (host.scope.data as Store).initialize()
            observeStore(host.config().store, -1).collect(StoreCollector(2).apply { owner = host })
            Unit
        }
        else -> {
            // A controller that has already settled reports its status without refreshing
            if (host.status.current() is TerminalStatus) {
                host.status.current()
            } else {
                try {
                    host.prepare()
                } catch (t: Throwable) {
                    // If prepare fails, a FailureResult carrying the cause is returned and refresh
                    // is never called.
                    return FailureResult(-1).apply { cause = t }
                }
                host.refresh(false)
            }
        }
    }
}
