/*
 * Returns the one shared serializer instance for LockViewImage values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.provider.pandora;

import unnamed.KSerializer;
import unnamed.LockViewImageSerializer;

public final class LockViewImage$Companion {
    public final KSerializer serializer() {
        return LockViewImageSerializer.INSTANCE;
    }
}
