/*
 * The Pixiv sign-in exchange LoginWebViewClient starts when the sign-in page hands over a code:
 * the view model exchanges it for an account and stores it, then callback leaves the sign-in
 * screen. If the exchange fails the code is spent, so the view shows a new sign-in page for the
 * same verifier. Either way authInProgress goes back to false, so a later code is taken again.
 */
package unnamed

import android.webkit.WebView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PixivCodeExchangeTask(
    @JvmField val authRepository: PixivLoginHandler,
    @JvmField val code: String,
    @JvmField val codeVerifier: String,
    @JvmField val callback: () -> Any?,
    @JvmField val webView: WebView,
    @JvmField val clientId: String,
    @JvmField val authInProgress: WritableState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            authRepository.loginWithCode(code, codeVerifier)
            callback.invoke()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            webView.loadUrl(PixivLogin.loginUrl(codeVerifier, clientId))
        } finally {
            authInProgress.setValue(false)
        }
    }
}
