/*
 * Stand-in for foundation's LocalOverscrollFactory. Its default is no factory: the stand-in draws
 * no overscroll stretch.
 */
package unnamed;

public final class LocalKeys {
    public static final LocalKey EFFECT_FACTORY = new LocalKey(new Producer() {
        @Override
        public Object compute() {
            return null;
        }
    });

    private LocalKeys() {
    }
}
