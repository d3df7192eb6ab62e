/*
 * Stand-in for what ComponentBase is made for (no members called).
 */
package unnamed;

public interface ComponentHost {
}
