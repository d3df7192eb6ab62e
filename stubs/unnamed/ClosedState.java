/*
 * Stand-in for DataStore's Final state: the store's scope has ended (error is why), and the store
 * neither reads nor writes any more.
 */
package unnamed;

public final class ClosedState {
    public final Throwable error;

    public ClosedState(Throwable error) {
        this.error = error;
    }
}
