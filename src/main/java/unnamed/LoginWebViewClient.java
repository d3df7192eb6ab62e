/*
 * Watches a page in a WebView, mirroring its loading and back-navigation status into two WritableState flags
 * and catching a redirect that carries a code parameter. Ordinary web links load in the view; a
 * pixiv-scheme link with a code starts one PixivCodeExchangeTask exchange, guarded by authInProgress; every other
 * link is blocked.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import kotlin.jvm.functions.Function0;

public final class LoginWebViewClient extends WebViewClient {
    public final ScreenCoroutineScope scope;
    public final WritableState authInProgress;
    public final PixivLoginHandler authRepository;
    public final String codeVerifier;
    public final Function0 callback;
    public final String clientId;
    public final WritableState isLoading;
    public final WritableState canGoBack;

    public LoginWebViewClient(ScreenCoroutineScope scope, WritableState authInProgress, PixivLoginHandler authRepository, String codeVerifier, Function0 callback, String clientId, WritableState isLoading, WritableState canGoBack) {
        this.scope = scope;
        this.authInProgress = authInProgress;
        this.authRepository = authRepository;
        this.codeVerifier = codeVerifier;
        this.callback = callback;
        this.clientId = clientId;
        this.isLoading = isLoading;
        this.canGoBack = canGoBack;
    }

    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        // Runs after each history change, so the flag follows whether the view can go back now.
        this.canGoBack.setValue(Boolean.valueOf(view.canGoBack()));
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        this.isLoading.setValue(Boolean.FALSE);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        // With onPageFinished, keeps the flag true from each page start until that page finishes.
        this.isLoading.setValue(Boolean.TRUE);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme();
        if (scheme != null) {
            switch (scheme) {
                case "http":
                case "https":
                    // Returning false lets the WebView load http and https itself.
                    return false;
                case "pixiv":
                    String code = uri.getQueryParameter("code");
                    if (code != null) {
                        // Check then set so a repeated redirect starts no second exchange while
                        // the flag is true; PixivCodeExchangeTask also receives the flag.
                        if (!((Boolean) this.authInProgress.getValue()).booleanValue()) {
                            this.authInProgress.setValue(Boolean.TRUE);

                            ScreenCoroutineScope scope = this.scope;
                            WritableState authInProgress = this.authInProgress;
                            PixivLoginHandler authRepository = this.authRepository;
                            String codeVerifier = this.codeVerifier;
                            Function0 callback = this.callback;
                            String clientId = this.clientId;
                            WebView webView = view;
                            PixivCodeExchangeTask exchange = new PixivCodeExchangeTask(authRepository, code, codeVerifier, callback, webView, clientId, authInProgress, null);
                            wh2.launch(scope, null, null, exchange, 3);
                        }

                        // A link with a code is always consumed, even when an exchange is already
                        // running.
                        return true;
                    }
                    break;
            }
            // Any other scheme, and a pixiv link without code, is swallowed by returning true, so
            // the view never goes there.
            return true;

        } else {
            return true;
        }
    }

}
