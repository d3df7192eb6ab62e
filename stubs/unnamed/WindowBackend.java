/*
 * Stand-in for androidx.window's WindowBackend: the source of a window's display features (its
 * WindowLayoutInfo, here the list of features), sent to each registered callback on its executor.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public interface WindowBackend {
    void registerLayoutChangeCallback(Context context, Executor executor, Consumer<List> callback);

    void unregisterLayoutChangeCallback(Consumer<List> callback);
}
