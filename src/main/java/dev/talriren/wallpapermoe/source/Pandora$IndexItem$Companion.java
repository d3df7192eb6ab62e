/*
 * Returns the shared PandoraIndexItemSerializer singleton; repeated calls never construct a new
 * serializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PandoraIndexItemSerializer;

public final class Pandora$IndexItem$Companion {
            public final DataSerializer serializer() {
                return PandoraIndexItemSerializer.INSTANCE;
            }
        }
