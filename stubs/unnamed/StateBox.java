/*
 * Stand-in for a Compose holder that keeps a value-class value (InlineValue) in a State and hands it
 * out boxed.
 */
package unnamed;

public final class StateBox {
    public ValueState state;
}
