/*
 * Stand-in for a state holding a DpValue (an animated Dp).
 */
package unnamed;

public interface DpState {
    Object getValue();
}
