package dev.talriren.wallpapermoe.ui;

import unnamed.DataSerializer;
import unnamed.RouteScreenSettingsSerializer;

public final class Route$ScreenSettings$Companion {
            public final DataSerializer serializer() {
                return RouteScreenSettingsSerializer.INSTANCE;
            }
        }
