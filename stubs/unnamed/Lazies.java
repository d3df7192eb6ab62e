/*
 * Stand-in for kotlin's lazy(...) factories.
 */
package unnamed;

public final class Lazies {
    public static LazyValue lazy(LazyMode mode, Producer producer) {
        return new LazyValue(mode, producer);
    }

    public static LazyValue of(Producer producer) {
        return new LazyValue(producer);
    }
}
