/*
 * Runs one image request from start to finish. It picks a delegate tied to the target's lifecycle
 * and the current job, fills in an unset size, scale and precision from the target view, shows a
 * placeholder, runs the interceptor chain, and reports success or error to the target. execute
 * always calls executeRequest with type 1. Type 0 also looks up a lifecycle for non-view targets
 * and waits for the delegate to start. The lateinit fields must be set before execute; loader is
 * the runner held in services.primary, whose container supplies defaults and the memory cache.
 */
package unnamed

import android.widget.ImageView
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext

class ImageRequestRunner {
    lateinit var container: ServiceLocator
    lateinit var defaults: DefaultSettings
    lateinit var services: ServiceHolder
    lateinit var listener: RequestListener

    // Looked up by name through an AtomicIntegerFieldUpdater.
    @Volatile
    @JvmField
    var e: Int = 0

    suspend fun execute(request: ImageRequest): ImageResult {
        // A new coroutineScope is opened only for a view target, a ViewBitmapTarget size resolver
        // or a lifecycle extra; otherwise the request runs directly in the caller's coroutine.
        if (request.target !is ViewTarget &&
            request.sizeResolver !is ViewBitmapTarget &&
            RequestExtras.get(request, ExtraKeys.lifecycle) as RequestLifecycle? == null
        ) {
            return executeRequest(request, 1)
        }
        return coroutineScope {
            executeRequest(request, 1)
        }
    }

    suspend fun executeRequest(initialRequest: ImageRequest, type: Int): ImageResult {
        val job = coroutineContext.job
        // Only type 0 searches for a lifecycle when a non-view request carries no lifecycle extra;
        // type 1 then falls back to BaseRequestDelegate.
        val findLifecycle = type == 0
        val loader = services.primary as ImageRequestRunner

        val initialTarget = initialRequest.target
        val delegate: RequestDelegate
        if (initialTarget is ViewTarget) {
            val lifecycle = RequestExtras.get(initialRequest, ExtraKeys.lifecycle) as RequestLifecycle?
                ?: ServiceHolder.findLifecycle(initialRequest)
            // A view target always gets a lifecycle, taken from the extra or else found through
            // ServiceHolder.findLifecycle.
            delegate = ViewTargetRequestDelegate(loader, initialRequest, initialTarget, lifecycle, job)
        } else {
            var lifecycle = RequestExtras.get(initialRequest, ExtraKeys.lifecycle) as RequestLifecycle?
            if (lifecycle == null) {
                lifecycle = if (findLifecycle) ServiceHolder.findLifecycle(initialRequest) else null
            }
            delegate = if (lifecycle != null) {
                LifecycleRequestDelegate(lifecycle, job)
            } else {
                BaseRequestDelegate(job)
            }
        }
        // Runs before the request is rebuilt, so a delegate that fails this check stops the
        // request before any target callback.
        delegate.assertActive()

        // Fill in the options the request leaves undefined
        val builder = ImageRequest.newBuilder(initialRequest)
        val target = initialRequest.target
        builder.defaults = loader.container.defaults
        val defined = initialRequest.defined
        val definedSizeResolver = defined.sizeResolver
        val sizeResolver: SizeResolver
        // Example: an ImageView with scale type CENTER or MATRIX gets ORIGINAL, any other view
        // gets a ViewBitmapTarget measuring that view, and a non-view target gets ORIGINAL.
        if (definedSizeResolver == null) {
            sizeResolver = if (target is ViewTarget) {
                val view = target.view
                if (view is ImageView && view.scaleType.let {
                        it == ImageView.ScaleType.CENTER || it == ImageView.ScaleType.MATRIX
                    }
                ) {
                    SizeResolver.ORIGINAL
                } else {
                    ViewBitmapTarget(view)
                }
            } else {
                SizeResolver.ORIGINAL
            }
            builder.sizeResolver = sizeResolver
        } else {
            sizeResolver = definedSizeResolver
        }

        if (defined.scale == null) {
            val imageView = (target as? ViewTarget)?.view as? ImageView
            builder.scale = if (imageView != null) {
                val scaleType = imageView.scaleType
                // A null scale type gives -1 and so FILL; a mapped value from 1 to 4 gives FIT,
                // and any other gives FILL. Targets without an ImageView keep the request's own
                // scale.
                val branch = if (scaleType == null) -1 else ScaleTypeMappings.scaleType[scaleType.ordinal]
                if (branch != 1 && branch != 2 && branch != 3 && branch != 4) Scale.FILL else Scale.FIT
            } else {
                initialRequest.scale
            }
        }

        if (defined.precision == null) {
            // INEXACT when ORIGINAL was chosen here or the resolver measures the target's own
            // ImageView; EXACT otherwise, including an explicitly defined ORIGINAL resolver.
            builder.precision = if (definedSizeResolver == null && sizeResolver == SizeResolver.ORIGINAL) {
                Precision.INEXACT
            } else if (target is ViewTarget && sizeResolver is ViewBitmapTarget) {
                if (target.view is ImageView && target.view === sizeResolver.view) {
                    Precision.INEXACT
                } else {
                    Precision.EXACT
                }
            } else {
                Precision.EXACT
            }
        }

        val request = builder.build()
        val eventListener = RequestEvents.NONE

        try {
            // This throw is caught below and turned into an ErrorResult before the delegate has
            // started; finally still completes the delegate.
            if (request.data == NullRequestData) {
                throw NullRequestDataException("The request's data is null.")
            }
            delegate.start()
            if (type == 0) {
                delegate.awaitStarted()
            }

            val placeholderKey = request.placeholderMemoryCacheKey
            // A placeholder found in the memory cache under placeholderMemoryCacheKey takes
            // priority over placeholderFactory.
            val cached = if (placeholderKey != null) memoryCache()?.get(placeholderKey)?.image else null

            val requestTarget = request.target
            if (requestTarget != null) {
                requestTarget.onStart(cached ?: request.placeholderFactory(request) as Image?)
            }

            // The size is resolved before switching to interceptorContext; the chain also receives
            // the cached placeholder.
            val size = request.sizeResolver.size()
            val result = withContext(request.interceptorContext) {
                RequestInterceptorChain(request, this@ImageRequestRunner, size, eventListener, cached).proceed()
            }

            when (result) {
                is SuccessResult -> {
                    val successTarget = request.target
                    val image = result.image
                    if (successTarget !is ViewTarget) {
                        successTarget?.onSuccess(image)
                    } else {
                        RequestExtras.get(result.request, ExtraKeys.transitionFactory) as TransitionFactory
                        successTarget.onSuccess(image)
                    }
                }
                is ErrorResult -> notifyError(result, request.target, eventListener)
                else -> throw NoWhenBranchMatchedException()
            }
            return result
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so it propagates; any other throwable becomes an
            // ErrorResult that is delivered to the target and returned rather than thrown.
            if (throwable is CancellationException) throw throwable
            val errorResult = ErrorResults.of(request, throwable)
            notifyError(errorResult, request.target, eventListener)
            return errorResult
        } finally {
            // Runs on every exit: a success, an error result or a rethrown cancellation.
            delegate.complete()
        }
    }

    fun getMemoryCacheService(): MemoryCacheService? {
        return container.memoryCache.value
    }

    private fun memoryCache(): MemoryCacheService? = getMemoryCacheService()

    /**
     * A null target receives nothing; both view and other targets get onError with the error's
     * image.
     */
    fun notifyError(error: ErrorResult, target: ImageTarget?, eventListener: RequestEvents) {
        val request = error.request
        val image = error.image
        if (target !is ViewTarget) {
            target?.onError(image)
        } else {
            RequestExtras.get(request, ExtraKeys.transitionFactory) as TransitionFactory
            target.onError(image)
        }
    }

    companion object {
        const val DEFAULT_FLAGS = 0

        init {
            AtomicIntegerFieldUpdater.newUpdater(ImageRequestRunner::class.java, "e")
        }
    }
}
