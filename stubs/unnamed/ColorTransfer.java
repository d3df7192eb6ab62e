/*
 * Stand-in for Compose's DoubleFunction as colour spaces take it: one transfer function.
 */
package unnamed;

public interface ColorTransfer {
    double transfer(double value);
}
