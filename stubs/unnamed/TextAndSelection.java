/*
 * Stand-in for Compose's TextFieldValue under a letter name: the text a and the selection b (a
 * packed TextRange).
 */
package unnamed;

public final class TextAndSelection {
    public final AnnotatedText a;
    public final long b;

    public TextAndSelection(AnnotatedText a, long b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAndSelection && ((TextAndSelection) other).a.equals(a) && ((TextAndSelection) other).b == b;
    }

    @Override
    public int hashCode() {
        return a.hashCode() * 31 + Long.hashCode(b);
    }
}
