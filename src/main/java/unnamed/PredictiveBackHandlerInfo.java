/*
 * Value key that pairs an owner with a long compositeKey. Two instances are equal only when both
 * the owner and the key match.
 */
package unnamed;

public final class PredictiveBackHandlerInfo extends ElementInfo {
    public long compositeKey;
    public Object owner;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PredictiveBackHandlerInfo) {
            PredictiveBackHandlerInfo predictiveBackHandlerInfo = (PredictiveBackHandlerInfo) other;
            // owner must not be null. Both equals and hashCode dereference it and would throw
            // NullPointerException.
            if (this.owner.equals(predictiveBackHandlerInfo.owner) && this.compositeKey == predictiveBackHandlerInfo.compositeKey) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The owner's hash times 31 plus the key's Long hash. Equal instances therefore always
        // hash alike.
        int hashCode = this.owner.hashCode() * 31;
        long j = this.compositeKey;
        return Long.hashCode(j) + hashCode;
    }

    @Override
    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
