/*
 * A mutable pair of repeat and flex intervals in milliseconds, with equality, hashing and text
 * built from both fields.
 */
package unnamed;

public final class PeriodicityInfo {
    public long flexIntervalMillis;
    public long repeatIntervalMillis;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An exact class match is required. Because both fields are mutable, changing one after
        // the object is put in a hash-based collection changes its hash.
        if (other == null || !PeriodicityInfo.class.equals(other.getClass())) {
            return false;
        }
        PeriodicityInfo periodicityInfo = (PeriodicityInfo) other;
        return periodicityInfo.repeatIntervalMillis == this.repeatIntervalMillis && periodicityInfo.flexIntervalMillis == this.flexIntervalMillis;
    }

    @Override
    public final int hashCode() {
        // Example: repeat 1 and flex 2 hash to 1 * 31 + 2 = 33, since Long.hashCode of a small
        // non-negative long equals the value.
        return (Long.hashCode(this.repeatIntervalMillis) * 31) + Long.hashCode(this.flexIntervalMillis);
    }

    @Override
    public final String toString() {
        return "PeriodicityInfo{repeatIntervalMillis=" + this.repeatIntervalMillis + ", flexIntervalMillis=" + this.flexIntervalMillis + "}";
    }
}
