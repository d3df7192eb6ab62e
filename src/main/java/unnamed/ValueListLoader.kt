/*
 * Fetches a list from the owner's repository and publishes its state: kind 0 uses the primary
 * source for primaryList, and kind 1 uses the secondary store's query for secondaryList. Both
 * branches follow the same steps: publish ApiClient.Loaded, call the fetch, which may suspend at
 * label 1, then publish either a LoadedList of the result or Errors.Failed. Exceptions from the
 * fetch, from its resumed result or from the cast to a list are caught, and they only change which
 * state is published.
 */
package unnamed

// Loads one of the owner's two lists (kind 0 or 1) and publishes loading, loaded or error state.
class ValueListLoader(
    @JvmField val tertiary: HeartbeatManager,
    completion: Continuation<*>?,
    @JvmField val kind: Int
) : SuspendLambdaBase(2, completion), Folder {

    /**
     * target and pendingTarget both keep the list state across the fetch's suspension, so a resume
     * at label 1 publishes to the same state.
     */
    @JvmField
    var target: GUID? = null

    @JvmField
    var pendingTarget: GUID? = null

    @JvmField
    var label = 0

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        val owner = tertiary
        return when (kind) {
            0 -> ValueListLoader(owner, completion, 0)
            else -> ValueListLoader(owner, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit.INSTANCE
        val launchScope = p1 as CoroutineScope
        val completion = p2 as Continuation<*>
        return when (kind) {
            0 -> (create(completion, launchScope) as ValueListLoader).invokeSuspend(unit)
            else -> (create(completion, launchScope) as ValueListLoader).invokeSuspend(unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit.INSTANCE
        // Stays the error state unless the list loads
        var nextState: Any? = Errors.Failed
        // This state is published before the fetch begins.
        val loading = ApiClient.Loaded
        val owner = tertiary
        when (kind) {
            0 -> {
                var listState: GUID? = owner.primaryList
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label
                var fetched: Any? = result
                var fetchedOk = true
                val saved: GUID?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    listState = pendingTarget
                    saved = target
                    try {
                        // A failed resumed result sets fetchedOk to false, so the error state is
                        // published.
                        Results.check(result)
                    } catch (e: Exception) {
                        listState = saved
                        fetchedOk = false
                    }
                } else {
                    Results.check(result)
                    // The !! and this update sit outside the try, so a null list state throws
                    // instead of publishing the error state.
                    listState!!.updateState(null, loading)
                    try {
                        val source = (owner.repository.sources as SourceRegistry).primarySource as ListSource
                        target = listState
                        pendingTarget = listState
                        label = 1
                        fetched = source.fetch(this)
                    } catch (e: Exception) {
                        fetchedOk = false
                    }
                    // The task returns only when the fetch really suspended; a fetch that threw
                    // goes straight on to publish the error state.
                    if (fetchedOk && fetched === suspended) {
                        return suspended
                    }
                    saved = listState
                }
                if (fetchedOk) {
                    try {
                        // A result that is not a List makes the cast throw, leaving nextState as
                        // the error state.
                        nextState = LoadedList(fetched as List<*>)
                    } catch (e: Exception) {
                        listState = saved
                    }
                }
                listState!!.updateState(null, nextState)
                return unit
            }

            else -> {
                var listState: GUID? = owner.secondaryList
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val step = label
                var fetched: Any? = result
                var fetchedOk = true
                val saved: GUID?
                if (step != 0) {
                    if (step != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    listState = pendingTarget
                    saved = target
                    try {
                        Results.check(result)
                    } catch (e: Exception) {
                        listState = saved
                        fetchedOk = false
                    }
                } else {
                    Results.check(result)
                    // The same steps as kind 0, but reading secondaryList and fetching through
                    // fetchAll on the secondary store's query.
                    listState!!.updateState(null, loading)
                    try {
                        val store = (owner.repository.sources as SourceRegistry).secondarySource as ListStore
                        target = listState
                        pendingTarget = listState
                        label = 1
                        fetched = store.query.fetchAll(this)
                    } catch (e: Exception) {
                        fetchedOk = false
                    }
                    if (fetchedOk && fetched === suspended) {
                        return suspended
                    }
                    saved = listState
                }
                if (fetchedOk) {
                    try {
                        nextState = LoadedList(fetched as List<*>)
                    } catch (e: Exception) {
                        listState = saved
                    }
                }
                // Publishes the loaded list or the error state to the list state captured at the
                // start.
                listState!!.updateState(null, nextState)
                return unit
            }
        }
    }
}
