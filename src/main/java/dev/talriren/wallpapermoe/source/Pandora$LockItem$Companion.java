/*
 * Returns the shared PandoraLockItemSerializer singleton; repeated calls never construct a new
 * serializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PandoraLockItemSerializer;

public final class Pandora$LockItem$Companion {
            public final DataSerializer serializer() {
                return PandoraLockItemSerializer.INSTANCE;
            }
        }
