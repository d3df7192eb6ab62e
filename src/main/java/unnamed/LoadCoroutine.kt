/*
 * Runs a content load and maps its result, wrapping the load in a transaction when the request
 * carries items. It also runs blocks inside a loader scope that nests within the caller's scope.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

internal suspend fun ContentLoader.LoadCoroutine(
    request: LoadRequest
): Any? = run {
    val loadBlock = LoadBlock(this, null, 0)

    // When items is null or empty, the transaction is skipped and load is called directly with
    // false.
    val result: LoadResult = when {
        (request.items as List<*>?).isNullOrEmpty() ->
            load(
                false,
                loadBlock
            )
        else -> transactionRunner().execute(
            TransactionBlock(
                this,
                loadBlock,
                request,
                null
            )
        )
    }
    resultMapper.map(result)
}

internal suspend fun ContentLoader.ScopedCoroutine(
    block: suspend (ScopeHandle?) -> Any?
): Any? {
    val handle: ScopeHandle? = null

    // Nested scopes are checked against the enclosing one before a new scope wraps it
    val outer = coroutineContext[ScopeKeys.LOADER_SCOPE]
    outer?.checkOwner(this)
    // The new scope keeps the outer scope, or null at the top level.
    val scope = LoaderScope(outer, this)

    return withContext(scope, ScopedBlock(this, block, handle, null))
}
