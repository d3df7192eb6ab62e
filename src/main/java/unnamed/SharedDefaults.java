/*
 * Holds one static LazyValue shared across the program, built from LazyInitLambdas.
 */
package unnamed;

public abstract class SharedDefaults {
    public static final LazyValue sharedSaver = new LazyValue(new LazyInitLambdas((byte) 16));
}
