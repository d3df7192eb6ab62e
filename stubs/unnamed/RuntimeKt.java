/*
 * Stand-in for Compose runtime's updateChangedFlags: the $changed flags a restarted call passes,
 * where a parameter seen as "different" in the last call counts as "same" (static stays static).
 */
package unnamed;

public class RuntimeKt {
    private static final int LOW_BITS = 0x12492492;
    private static final int HIGH_BITS = LOW_BITS << 1;
    private static final int OTHER_BITS = ~(LOW_BITS | HIGH_BITS);

    RuntimeKt() {
    }

    public static int updateChangedFlags(int flags) {
        int low = flags & LOW_BITS;
        int high = flags & HIGH_BITS;
        return (flags & OTHER_BITS) | (low | (high >> 1)) | ((low << 1) & high);
    }
}
