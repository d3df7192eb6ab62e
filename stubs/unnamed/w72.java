/*
 * Stand-in for Compose's MutableFloatState under a letter name (mutableFloatStateOf).
 */
package unnamed;

public final class w72 extends MutableState {
    public w72(float value) {
        super(value);
    }
}
