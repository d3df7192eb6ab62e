/*
 * Stand-in for a string template compiled to StringBuilder appends.
 */
package unnamed;

public final class TextUtil {
    private TextUtil() {
    }

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
