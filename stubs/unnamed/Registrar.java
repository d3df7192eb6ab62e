/*
 * Stand-in for something listeners register with and unregister from.
 */
package unnamed;

public interface Registrar {
    void register(Listener listener);

    void unregister(Listener listener);
}
