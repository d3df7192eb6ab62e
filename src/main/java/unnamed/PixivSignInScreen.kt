/*
 * The Pixiv sign-in route (SignInLambdas kind 10): Pixiv's sign-in page for a code verifier kept
 * for the screen, in a WebView (AndroidViews) under a top bar that closes the screen. The page's
 * LoginWebViewClient catches the pixiv:// link with the code and has the view model exchange it
 * for the account (kept in the app state) in the screen's scope; then the screen closes. Back goes
 * back in the page while it can.
 */
package unnamed

import android.content.Context
import android.webkit.WebView
import dev.talriren.wallpapermoe.R
import kotlin.coroutines.CoroutineContext

object PixivSignInScreen {
    @JvmStatic
    fun content(lambdas: Any?, receiver: Any?, composer: Any?, changed: Int) {
        val content = lambdas as SignInLambdas
        val c = composer as ComposerImpl
        c.startReplaceGroup(-1017345212)
        val verifier = c.remember { PixivLogin.newCodeVerifier() }
        val scope = Effects.rememberCoroutineScope(c)
        val authInProgress = c.remember { MutableState(false) }
        val loading = c.remember { MutableState(true) }
        val canGoBack = c.remember { MutableState(false) }
        val theme = ThemeValues.current(c)
        column(c, DrawModifiers.background(FillModifiers.FILL_ELEMENT, theme.colors.background, ShapeSpec.RECTANGLE), 0f) {
            val busy = loading.value == true || authInProgress.value == true
            topBar(c, str(c, R.string.kind_pixiv), { content.onBack.invoke() }) {
                c.group(if (busy) 1 else 2) {
                    if (busy) ProgressIndicators.circular(SizeModifiers.ofSize(24f), DrawModifiers.UNSPECIFIED, c)
                }
            }
            val page = AndroidViews.view({ context: Any? ->
                WebView(context as Context).apply {
                    settings.javaScriptEnabled = true
                    webViewClient = LoginWebViewClient(object : ScreenCoroutineScope {
                        override val coroutineContext: CoroutineContext get() = scope.coroutineContext
                    }, authInProgress, content.viewModel, verifier, { content.onBack.invoke() }, PixivLogin.CLIENT, loading, canGoBack)
                    loadUrl(PixivLogin.loginUrl(verifier, PixivLogin.CLIENT))
                }
            }, null, ModifierBase.chain(SizeModifiers.FILL_MAX_WIDTH, WeightElement(1f, true)), c) as WebView
            BackHandlers.handle(canGoBack.value == true, { page.goBack() }, c)
        }
        c.end(false)
    }
}
