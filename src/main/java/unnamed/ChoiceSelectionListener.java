/*
 * Where the source editor's multiple choice sends a new choice (onSelectionChange): the editor's draft takes it.
 */
package unnamed;

public interface ChoiceSelectionListener {
    void onSelectionChange(ChoiceSelection choice);
}
