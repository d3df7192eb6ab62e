/*
 * Stand-in for DataStore's ReadException state: reading the file failed with error; the next
 * read or update tries again.
 */
package unnamed;

public final class ReadFailure {
    public final Throwable error;

    public ReadFailure(Throwable error) {
        this.error = error;
    }
}
