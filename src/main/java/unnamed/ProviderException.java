/*
 * A provider that can't give images until the user acts: the reason says what is needed (for
 * Pixiv, signing in); the cause, if any, is the host's refusal.
 */
package unnamed;

public final class ProviderException extends RuntimeException {
    public final SignInRequiredError reason;

    public ProviderException(SignInRequiredError reason) {
        this(reason, null);
    }

    public ProviderException(SignInRequiredError reason, Throwable cause) {
        super("Sign-in required", cause);
        this.reason = reason;
    }
}
