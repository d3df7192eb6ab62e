/*
 * The clock the app records times by, in milliseconds since the epoch.
 */
package unnamed;

public class TimeSource {
    public static final TimeSource DEFAULT = new TimeSource();

    public long now() {
        return System.currentTimeMillis();
    }
}
