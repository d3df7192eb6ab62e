/*
 * Stand-in for kotlin.jvm.functions.Function0 under the name DelegatingTask extends; its method is
 * named produce.
 */
package unnamed;

public abstract class BaseTask {
    public abstract ProducerResult produce();
}
