/*
 * Stand-in for kotlin's Result.Failure under a letter name: the exception a failed result holds.
 */
package unnamed;

public final class ResultFailure {
    public final Throwable a;

    public ResultFailure(Throwable a) {
        this.a = a;
    }
}
