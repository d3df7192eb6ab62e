/*
 * Stand-in for a text field's focus state: whether the field has focus.
 */
package unnamed;

public interface FieldFocusState {
    boolean isFocused();
}
