/*
 * Stand-in for kotlin.jvm.functions.Function0, which the code implements under two method names:
 * each implementation overrides one, and a call to either runs it. DelegatingTask calls it as
 * result, typed as a ProducerResult.
 */
package unnamed;

public interface Producer extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return compute();
    }

    default Object compute() {
        return invoke();
    }

    default ProducerResult result() {
        return (ProducerResult) invoke();
    }
}
