/*
 * Stand-in for the small helpers the Kotlin compiler and R8 outline from data-class code: one step
 * of a hashCode fold and the start of a toString builder.
 */
package unnamed;

public final class CommonHelpers {
    private CommonHelpers() {
    }

    /**
     * One fold step of a data class's hashCode: (hash + value's hash) * multiplier.
     */
    public static int mixFloatHash(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static StringBuilder startBuilder(String prefix, float first, String middle, float second, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }
}
