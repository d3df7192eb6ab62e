/*
 * Stand-in for AndroidX CreationExtras: values a factory may use to make a view model, by key
 * (the keys below are the ones AndroidX defines).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class CreationParams {
    public static final String APPLICATION_KEY = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.DefaultKey";
    public static final String STORE_OWNER_KEY = "androidx.lifecycle.ViewModelStoreOwner";
    public static final String DEFAULT_ARGS_KEY = "androidx.lifecycle.DefaultArgs";

    public final Map<Object, Object> values = new LinkedHashMap<>();

    public Object get(Object key) {
        return values.get(key);
    }
}
