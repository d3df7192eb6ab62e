/*
 * Stand-in for androidx.window's SidecarCompat: the bridge to a vendor sidecar library. The
 * stand-in cannot read a sidecar's features (the sidecar API is not on the class path), so
 * validate() is false and the backend is used without it, reporting no features.
 */
package unnamed;

import android.content.Context;

public final class CompatExtension {
    public final Context context;
    public ReusableReadImpl callback;

    public CompatExtension(Context context) {
        this.context = context;
    }

    public boolean validate() {
        return false;
    }

    public void setCallback(ReusableReadImpl callback) {
        this.callback = callback;
    }
}
