/*
 * Where the source editor's multiple choice sends a new choice (a): the editor's draft takes it.
 */
package unnamed;

public interface ChoiceSelectionListener {
    void a(ChoiceSelection choice);
}
