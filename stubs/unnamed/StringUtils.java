/*
 * Stand-in for kotlin.jvm.internal.Intrinsics' comparisons and lateinit check; resolveModifier is
 * Compose's materialize under another name.
 */
package unnamed;

public final class StringUtils {
    public static boolean areSame(Object first, Object second) {
        return first == second;
    }

    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Reading a lateinit property before it was set. */
    public static void requireInitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /**
     * Compose's materialize(modifier): composed modifiers are never built here, so it is the
     * modifier. The composer is taken as an Object so that this widely used holder does not pull
     * the Compose runtime into every compile.
     */
    public static <M extends Modifier> M resolveModifier(Object composer, M modifier) {
        return modifier;
    }

    /** Reading a lateinit property before it was set (Intrinsics.throwUninitializedPropertyAccessException). */
    public static void throwUninitialized(String name) {
        requireInitialized(name);
    }
}
