/*
 * Stand-in for a value collector (a flow collector's emit without suspension).
 */
package unnamed;

public interface Collector {
    void accept(Object value);
}
