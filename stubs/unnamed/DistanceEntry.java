/*
 * Stand-in for the k-means quantizer's Distance: another cluster's index and its distance, ordered
 * by distance.
 */
package unnamed;

public final class DistanceEntry implements Comparable<DistanceEntry> {
    public int index;
    public double distance;

    @Override
    public int compareTo(DistanceEntry other) {
        return Double.compare(distance, other.distance);
    }
}
