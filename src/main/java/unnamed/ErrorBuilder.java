/*
 * Signing in to the Pixiv account failed or the account was signed out; the cause is kept.
 */
package unnamed;

public final class ErrorBuilder extends Failure {
    public final Throwable cause;

    public ErrorBuilder(Throwable cause) {
        this.cause = cause;
    }
}
