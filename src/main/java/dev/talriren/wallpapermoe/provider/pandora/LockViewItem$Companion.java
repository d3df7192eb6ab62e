/*
 * Returns the one shared serializer instance for LockViewItem values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.provider.pandora;

import unnamed.KSerializer;
import unnamed.LockViewItemSerializer;

public final class LockViewItem$Companion {
    public final KSerializer serializer() {
        return LockViewItemSerializer.INSTANCE;
    }
}
