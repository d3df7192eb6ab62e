/*
 * Stand-in for Compose's TextFieldValue under a letter name: the text annotatedString and the
 * selection (a packed TextRange).
 */
package unnamed;

public final class TextAndSelection {
    public final AnnotatedText annotatedString;
    public final long selection;

    public TextAndSelection(AnnotatedText annotatedString, long selection) {
        this.annotatedString = annotatedString;
        this.selection = selection;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAndSelection && ((TextAndSelection) other).annotatedString.equals(annotatedString) && ((TextAndSelection) other).selection == selection;
    }

    @Override
    public int hashCode() {
        return annotatedString.hashCode() * 31 + Long.hashCode(selection);
    }
}
