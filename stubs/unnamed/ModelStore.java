/*
 * Stand-in for AndroidX ViewModelStore: the view models of one owner by key, closed together when
 * the owner goes away for good.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ModelStore {
    public final LinkedHashMap<String, Object> map = new LinkedHashMap<>();

    public void clear() {
        for (Object model : new ArrayList<>(map.values())) {
            if (model instanceof AutoCloseable) {
                try {
                    ((AutoCloseable) model).close();
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        map.clear();
    }
}
