/*
 * Stand-in for the AndroidX synchronized object that the saved-state registry locks on.
 */
package unnamed;

public final class rg2 {
    public final byte kind;

    public rg2(byte kind) {
        this.kind = kind;
    }
}
