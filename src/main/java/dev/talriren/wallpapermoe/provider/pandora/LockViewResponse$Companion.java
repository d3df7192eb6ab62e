/*
 * Returns the one shared serializer instance for LockViewResponse values, the same object on every
 * call.
 */
package dev.talriren.wallpapermoe.provider.pandora;

import unnamed.KSerializer;
import unnamed.LockViewResponseSerializer;

public final class LockViewResponse$Companion {
    public final KSerializer serializer() {
        return LockViewResponseSerializer.INSTANCE;
    }
}
