/*
 * Stand-in for Compose's MutableState: one value that can be read and replaced.
 */
package unnamed;

public class MutableState implements ValueState {
    private Object value;

    public MutableState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
