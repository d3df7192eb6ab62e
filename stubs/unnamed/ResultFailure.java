/*
 * Stand-in for kotlin's Result.Failure: the exception a failed result holds.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
