/*
 * The app's sealed ui Route: a screen the navigator can open. Its kinds are Route$Editor,
 * Route$ScreenSettings, Route$Viewer and the field-less Favorites, PixivSignIn, Settings, Studio
 * and Today in dev.talriren.wallpapermoe.ui. In JSON a route is an object whose "type" is the kind's
 * serial name, e.g. "dev.talriren.wallpapermoe.ui.Route.Viewer".
 */
package unnamed;

import dev.talriren.wallpapermoe.ui.Route$Companion;

public interface Route {
    Route$Companion Companion = Route$Companion.INSTANCE;
}
