/*
 * Stand-in for the merged () -> T lambdas that build shared lazy values, chosen by kind (SharedDefaults
 * builds kind 16). Nothing reads such a value yet, so no kind is written.
 */
package unnamed;

public final class LazyInitLambdas implements Producer {
    public final byte kind;

    public LazyInitLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object compute() {
        throw new IllegalStateException("LazyInitLambdas kind " + kind + " is not written yet");
    }
}
