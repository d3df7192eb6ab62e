/*
 * Returns the shared NavigatorStateSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.ui;

import unnamed.DataSerializer;
import unnamed.NavigatorStateSerializer;

public final class NavigatorState$Companion {
        public final DataSerializer serializer() {
            return NavigatorStateSerializer.INSTANCE;
        }
    }
