/*
 * The reason of a ProviderException when no Pixiv account is signed in, or the stored one was
 * refused and has been signed out.
 */
package unnamed;

public final class SignInRequiredError {
}
