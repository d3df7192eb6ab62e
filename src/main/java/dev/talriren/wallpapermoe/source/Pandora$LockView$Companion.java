/*
 * Returns the shared PandoraLockViewSerializer singleton; repeated calls never construct a new
 * serializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PandoraLockViewSerializer;

public final class Pandora$LockView$Companion {
            public final DataSerializer serializer() {
                return PandoraLockViewSerializer.INSTANCE;
            }
        }
