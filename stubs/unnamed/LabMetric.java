/*
 * Stand-in for the colour library's PointProviderLab distance: the squared Euclidean distance of
 * two L*a*b* points.
 */
package unnamed;

public final class LabMetric {
    private LabMetric() {
    }

    public static double distance(double[] one, double[] two) {
        double dL = one[0] - two[0];
        double dA = one[1] - two[1];
        double dB = one[2] - two[2];
        return dL * dL + dA * dA + dB * dB;
    }
}
