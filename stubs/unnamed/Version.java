/*
 * Stand-in for androidx.window's core Version: major.minor.patch[-description], ordered by
 * bigInteger (major, minor and patch packed 32 bits apart, made on first use). MINIMUM is 0.1.0,
 * the oldest sidecar version the compat backend takes.
 */
package unnamed;

import java.math.BigInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class Version {
    public static final Version MINIMUM = new Version(0, 1, 0, "");
    private static final Pattern PATTERN = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?");

    public final int major;
    public final int minor;
    public final int patch;
    public final String description;
    public final Lazy<BigInteger> bigInteger;

    public Version(int major, int minor, int patch, String description) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
        this.description = description;
        bigInteger = LazyKt.lazy(() -> BigInteger.valueOf(major).shiftLeft(32).or(BigInteger.valueOf(minor))
                .shiftLeft(32).or(BigInteger.valueOf(patch)));
    }

    /** The version a string names, or null when it is not one. */
    public static Version parse(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        Matcher matcher = PATTERN.matcher(text);
        if (!matcher.matches()) {
            return null;
        }
        String description = matcher.group(4);
        return new Version(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
                Integer.parseInt(matcher.group(3)), description == null ? "" : description);
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch + (description.isBlank() ? "" : "-" + description);
    }
}
