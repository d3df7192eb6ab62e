/*
 * Stand-in for a text field's focus state under a letter name: b() says whether the field has focus.
 */
package unnamed;

public interface FieldFocusState {
    boolean b();
}
