/*
 * The metadata lambdas of the navigation registry's entries, by kind (0 viewer, 1 Pixiv sign-in,
 * 2 editor, 3 Today, 4 Studio, 5 Settings): every route of the class gets the captured metadata.
 */
package unnamed;

import java.util.Map;

public final class MetadataLambdas implements Callback1 {
    public final byte kind;
    public Map metadata;

    public MetadataLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object route) {
        if (kind < 0 || kind > 5) {
            throw new IllegalStateException("MetadataLambdas kind " + kind);
        }
        return metadata;
    }
}
