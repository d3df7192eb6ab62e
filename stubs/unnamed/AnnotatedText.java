/*
 * Stand-in for Compose's AnnotatedString under a letter name: the text (ComposableLambdaHost case
 * 12, a text field's cursor, keys its effect on it).
 */
package unnamed;

public final class AnnotatedText {
    public final String text;

    public AnnotatedText(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnnotatedText && ((AnnotatedText) other).text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode();
    }
}
