/*
 * The content-key lambdas of the navigation registry's entries (navigation3's default,
 * defaultContentKey): a route's content key is its string form, one instance per route class.
 */
package unnamed;

public final class RouteKeyLambdas implements Callback1 {
    public static final RouteKeyLambdas todayKey = new RouteKeyLambdas((byte) 0);
    public static final RouteKeyLambdas studioKey = new RouteKeyLambdas((byte) 1);
    public static final RouteKeyLambdas settingsKey = new RouteKeyLambdas((byte) 2);
    public static final RouteKeyLambdas favoritesKey = new RouteKeyLambdas((byte) 3);
    public static final RouteKeyLambdas fullScreenKey = new RouteKeyLambdas((byte) 4);
    public static final RouteKeyLambdas overlayKey = new RouteKeyLambdas((byte) 5);
    public static final RouteKeyLambdas signInKey = new RouteKeyLambdas((byte) 6);
    public static final RouteKeyLambdas detailKey = new RouteKeyLambdas((byte) 7);

    public final byte kind;

    private RouteKeyLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        return route.toString();
    }
}
