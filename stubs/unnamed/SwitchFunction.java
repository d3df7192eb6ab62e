/*
 * Stand-in for the lambda class TextHolder keeps as its default style, chosen by a variant byte.
 */
package unnamed;

public final class SwitchFunction {
    public final byte variant;

    public SwitchFunction(byte variant) {
        this.variant = variant;
    }
}
