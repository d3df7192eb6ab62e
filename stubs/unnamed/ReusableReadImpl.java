/*
 * Merged lambda class under one name. Kind 10 is the id mapper of WorkUtils.rewriteSources: an id
 * that is a key of the map (a removed keep_ready source) becomes its value, any other id stays.
 * Kind 14 is androidx.window's SidecarWindowBackend.ExtensionListenerImpl: the callback the
 * compat extension reports layout changes to, handed on to the backend's callbacks.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class ReusableReadImpl {
    public final byte kind;
    public final Object value;

    public ReusableReadImpl(byte kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /** Kind 10. */
    public String animateTo(String id) {
        Map idMap = (Map) value;
        return idMap.containsKey(id) ? (String) idMap.get(id) : id;
    }

    /** Kind 14: the extension's new display features of the window of context. */
    public void onWindowLayoutChanged(Context context, List features) {
        ((CompatWindowBackend) value).onLayoutChanged(context, features);
    }
}
