/*
 * Returns the shared RouteEditorSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.ui;

import unnamed.DataSerializer;
import unnamed.RouteEditorSerializer;

public final class Route$Editor$Companion {
            public final DataSerializer serializer() {
                return RouteEditorSerializer.INSTANCE;
            }
        }
