/*
 * The context a folder listing (BackgroundImageJob state 2) queries the documents provider with.
 */
package unnamed;

import android.content.Context;

public final class ProviderContext {
    public Context context;
}
