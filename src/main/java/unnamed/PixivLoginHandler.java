/*
 * The app's view model under the name the Pixiv sign-in knows it by: it exchanges the code the
 * sign-in page gave for an account and stores the account in the app state.
 * suspend fun loginWithCode(code, codeVerifier): PixivAccount (see WallpaperRepository.signInToPixiv).
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface PixivLoginHandler {
    Object loginWithCode(String code, String codeVerifier, Continuation<? super PixivAccount> continuation);
}
