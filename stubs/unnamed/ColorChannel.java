/*
 * Stand-in for the Wu quantizer's Direction: the channel along which a box is cut.
 */
package unnamed;

public enum ColorChannel {
    RED,
    GREEN,
    BLUE
}
