/*
 * Returns the shared PandoraLocationSerializer singleton; repeated calls never construct a new
 * serializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.PandoraLocationSerializer;

public final class Pandora$Location$Companion {
            public final DataSerializer serializer() {
                return PandoraLocationSerializer.INSTANCE;
            }
        }
