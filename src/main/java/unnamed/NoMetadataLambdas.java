/*
 * The metadata lambdas of registry entries without metadata, by kind (13 screen settings,
 * 14 favorites): navigation3's default, an empty map.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class NoMetadataLambdas implements Callback1 {
    public final byte kind;

    public NoMetadataLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        if (kind != 13 && kind != 14) {
            throw new IllegalStateException("NoMetadataLambdas kind " + kind);
        }
        return MapsKt.emptyMap();
    }
}
