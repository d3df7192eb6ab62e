/*
 * Stand-in for an optional observer told of each value a Collector gets.
 */
package unnamed;

public interface Observer {
    void onValue(Object value);
}
