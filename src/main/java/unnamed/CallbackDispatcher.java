/*
 * Disables its target host when dispatched; kind 0 treats the target as a PrimaryHost and every
 * other kind as a SecondaryHost.
 */
package unnamed;

public final class CallbackDispatcher {
    public final byte kind;
    public HostBase target;

    public CallbackDispatcher(byte kind) {
        this.kind = kind;
    }

    public final void dispatch() {
        byte kind = this.kind;
        switch (kind) {
            case 0:
                PrimaryHost primary = (PrimaryHost) this.target;
                primary.setEnabled(false);
                break;
            default:
                // The cast throws ClassCastException if target is not a SecondaryHost.
                SecondaryHost secondary = (SecondaryHost) this.target;
                secondary.setEnabled(false);
                break;
        }
    }
}
