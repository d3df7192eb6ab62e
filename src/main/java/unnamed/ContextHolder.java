/*
 * The application context, for services that need it later.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder {
    public Context context;
}
