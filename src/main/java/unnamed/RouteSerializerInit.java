/*
 * Builds the serializer of a field-less route on its first use (the merged initializer lambdas of
 * the routes' $cachedSerializer$delegate): kind 0 PixivSignIn, 2 Settings, 3 Studio, 4 Today.
 */
package unnamed;

import java.lang.annotation.Annotation;

import dev.talriren.wallpapermoe.ui.Route$PixivSignIn;
import dev.talriren.wallpapermoe.ui.Route$Settings;
import dev.talriren.wallpapermoe.ui.Route$Studio;
import dev.talriren.wallpapermoe.ui.Route$Today;

/**
 * Each invoke builds a new serializer for one field-less route chosen by kind. The serializer
 * pairs the route's serial name with its single instance, so decoding gives back that same object.
 */
public final class RouteSerializerInit implements Producer {
    public final byte kind;

    public RouteSerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                return new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.PixivSignIn", Route$PixivSignIn.INSTANCE, new Annotation[0]);
            case 2:
                return new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.Settings", Route$Settings.INSTANCE, new Annotation[0]);
            case 3:
                return new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.Studio", Route$Studio.INSTANCE, new Annotation[0]);
            // Any kind other than 0, 2 and 3, including 1, falls through to Today, so an
            // unexpected kind gets the Today serializer instead of an exception.
            default:
                return new SingletonSerializer("dev.talriren.wallpapermoe.ui.Route.Today", Route$Today.INSTANCE, new Annotation[0]);
        }
    }
}
