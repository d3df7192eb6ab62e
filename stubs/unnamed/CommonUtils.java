/*
 * Stand-in for the steps of a Kotlin data class's hashCode: add the field's hash to the running
 * result, then multiply. concat joins three strings, as string templates do.
 */
package unnamed;

import java.util.Objects;

public final class CommonUtils {
    public static int hashString(int result, int multiplier, String value) {
        return (result + Objects.hashCode(value)) * multiplier;
    }

    public static int hashInt(int value, int result, int multiplier) {
        return (result + value) * multiplier;
    }

    public static int hashBoolean(int result, int multiplier, boolean value) {
        return (result + Boolean.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
