/*
 * Finds the app's background-work manager for a context.
 */
package unnamed;

import android.content.Context;

public final class ServiceLocator {
    public static WorkManagerCore from(Context context) {
        return WorkManagerCore.getInstance(context);
    }
}
