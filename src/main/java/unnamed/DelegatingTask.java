/*
 * Produces by casting its delegate to Producer and returning that producer's result.
 */
package unnamed;

public final class DelegatingTask extends BaseTask {

    public Delegate delegate;

    @Override
    public final ProducerResult produce() {
        return ((Producer) this.delegate).result();
    }
}
