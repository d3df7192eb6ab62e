/*
 * Stand-in for Compose's MutableFloatState under a letter name (mutableFloatStateOf).
 */
package unnamed;

public final class FloatMutableState extends MutableState {
    public FloatMutableState(float value) {
        super(value);
    }
}
