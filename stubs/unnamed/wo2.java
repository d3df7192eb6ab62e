/*
 * Stand-in for kotlin's Result.Failure under a letter name: the exception a failed result holds.
 */
package unnamed;

public final class wo2 {
    public final Throwable a;

    public wo2(Throwable a) {
        this.a = a;
    }
}
