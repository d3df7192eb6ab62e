/*
 * Stand-in for a state record: the value it holds.
 */
package unnamed;

public final class ValueRecord {
    public Object value;
}
