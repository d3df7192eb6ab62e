/*
 * Function object that forwards its argument, with the key from entry, to owner.k wrapped in an r4
 * of kind 3.
 */
package unnamed;

public final class DispatchAction implements OneArgCallback {
    public PixivLoginHandler owner;
    public x73 entry;
    public final byte kind;

    public DispatchAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object p1) {
        // Both branches run the same steps, so kind never changes the result; owner and entry must
        // be set before i runs.
        switch (this.kind) {
            case 0: {
                mc2 arg = (mc2) p1;
                PixivLoginHandler owner = this.owner;
                String key = this.entry.a;
                owner.k(new r4(owner, key, arg, null, (byte) 3));
                return UnitInstance.a;
            }
            default: {
                mc2 arg = (mc2) p1;
                PixivLoginHandler owner = this.owner;
                String key = this.entry.a;
                owner.k(new r4(owner, key, arg, null, (byte) 3));
                return UnitInstance.a;
            }
        }
    }
}
