/*
 * Stand-in for the AndroidX synchronized object that the saved-state registry locks on.
 */
package unnamed;

public final class SavedStateLock {
    public final byte kind;

    public SavedStateLock(byte kind) {
        this.kind = kind;
    }
}
