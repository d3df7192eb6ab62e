/*
 * Ignores its input and builds Metrics from the current values of both sources and the stored
 * long, read fresh on each call.
 */
package unnamed;

public final class TextMetricsFactory implements MetricsFactory {
    public PackedValueSource packedSource;
    public FloatSource floatSource;
    public long longValue;

    @Override
    public final Metrics create(MetricsInput input) {
        long packed = this.packedSource.packed;
        float value = this.floatSource.value;
        return new Metrics(value, packed, this.longValue);
    }
}
