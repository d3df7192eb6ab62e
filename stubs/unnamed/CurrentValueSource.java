/*
 * Stand-in for a holder whose current record carries a value (a state read through its record).
 */
package unnamed;

public interface CurrentValueSource {
    ValueRecord current();
}
