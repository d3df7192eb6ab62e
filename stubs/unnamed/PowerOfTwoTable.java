/*
 * Stand-in for the table PowerOfTwoHolder builds when it loads; nothing reads it.
 */
package unnamed;

public final class PowerOfTwoTable {
}
