/*
 * Builds the polymorphic serializer for the Route type, covering its eight route kinds. Each call
 * constructs a fresh SealedSerializer, and nothing is cached here, unlike the lazily held
 * serializers of the field-less routes.
 */
package dev.talriren.wallpapermoe.ui;

import java.lang.annotation.Annotation;

import unnamed.ClassRef;
import unnamed.ClassRefs;
import unnamed.DataSerializer;
import unnamed.Route;
import unnamed.Route$Editor;
import unnamed.Route$ScreenSettings;
import unnamed.Route$Viewer;
import unnamed.RouteEditorSerializer;
import unnamed.RouteScreenSettingsSerializer;
import unnamed.RouteViewerSerializer;
import unnamed.SealedSerializer;
import unnamed.SingletonSerializer;

public final class Route$Companion {
        /**
         * Single shared companion; it holds no state, so one instance serves every caller.
         */
        public static final Route$Companion INSTANCE = new Route$Companion();

        public final DataSerializer serializer() {
            return new SealedSerializer("dev.talriren.wallpapermoe.ui.Route",
                    ClassRefs.of(Route.class),
                    new ClassRef[] {
                            ClassRefs.of(Route$Editor.class),
                            ClassRefs.of(Route$Favorites.class),
                            ClassRefs.of(Route$PixivSignIn.class),
                            ClassRefs.of(Route$ScreenSettings.class),
                            ClassRefs.of(Route$Settings.class),
                            ClassRefs.of(Route$Studio.class),
                            ClassRefs.of(Route$Today.class),
                            ClassRefs.of(Route$Viewer.class)
                    },
                    new DataSerializer[] {
                            RouteEditorSerializer.INSTANCE,
                            new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.Favorites", Route$Favorites.INSTANCE, new Annotation[0]),
                            new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.PixivSignIn", Route$PixivSignIn.INSTANCE, new Annotation[0]),
                            RouteScreenSettingsSerializer.INSTANCE,
                            new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.Settings", Route$Settings.INSTANCE, new Annotation[0]),
                            new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.Studio", Route$Studio.INSTANCE, new Annotation[0]),
                            new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.Today", Route$Today.INSTANCE, new Annotation[0]),
                            RouteViewerSerializer.INSTANCE
                    },
                    new Annotation[0]
            );
        }
    }
