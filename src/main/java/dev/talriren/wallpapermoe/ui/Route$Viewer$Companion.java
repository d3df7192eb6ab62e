/*
 * Returns the shared RouteViewerSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.ui;

import unnamed.DataSerializer;
import unnamed.RouteViewerSerializer;

public final class Route$Viewer$Companion {
            public final DataSerializer serializer() {
                return RouteViewerSerializer.INSTANCE;
            }
        }
