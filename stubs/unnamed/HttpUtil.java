/*
 * Stand-in for OkHttp's internal utilities used while building a client.
 */
package unnamed;

import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal._UtilJvmKt;

public final class HttpUtil {
    /** GMT, for HTTP dates. */
    public static final TimeZone UTC = _UtilJvmKt.UTC;
    /** "OkHttp", the prefix of the names of OkHttp's threads and tasks. */
    public static final String CLIENT_NAME = _UtilJvmKt.okHttpName;

    private HttpUtil() {
    }

    /** A timeout of the given seconds in milliseconds, rejecting ones below 0 or beyond an int. */
    public static int durationMillis(long seconds) {
        return _UtilJvmKt.checkDuration("timeout", seconds, TimeUnit.SECONDS);
    }

    /** An unmodifiable copy. */
    public static List immutableList(List list) {
        return _UtilJvmKt.toImmutableList(list);
    }
}
