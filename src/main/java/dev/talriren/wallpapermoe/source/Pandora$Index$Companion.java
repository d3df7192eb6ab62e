/*
 * Returns the single PandoraIndexSerializer instance, the same object on every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PandoraIndexSerializer;

public final class Pandora$Index$Companion {
            public final DataSerializer serializer() {
                return PandoraIndexSerializer.INSTANCE;
            }
        }
