/*
 * Returns the shared PandoraLockImageSerializer singleton; repeated calls never construct a new
 * serializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PandoraLockImageSerializer;

public final class Pandora$LockImage$Companion {
            public final DataSerializer serializer() {
                return PandoraLockImageSerializer.INSTANCE;
            }
        }
