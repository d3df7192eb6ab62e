/*
 * Stand-in for navigation3's EntryProviderBuilder (entryProvider { entry<K> { ... } }): what each
 * back-stack key is shown with. keyEntries answers for one key, classEntries for every key of a
 * class; entryFor builds the key's NavEntryItem (its content key and metadata computed from the key)
 * and fails for a key nothing was added for.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public class BaseRegistry {
    public Map classEntries;
    public Map keyEntries;

    /** entry<K>(clazzContentKey, metadata, content) for the class type. */
    @SuppressWarnings("unchecked")
    public void add(ClassRef type, Function1 contentKey, Function1 metadata, Function3 content) {
        if (classEntries.containsKey(type)) {
            throw new IllegalArgumentException("An `entry` with the same `clazz` has already been added: " + type.kClass.getSimpleName() + ".");
        }
        classEntries.put(type, new Provider(contentKey, metadata, content));
    }

    public NavEntryItem entryFor(Object key) {
        Provider provider = (Provider) keyEntries.get(key);
        if (provider == null) {
            provider = (Provider) classEntries.get(ClassRefs.of(key.getClass()));
        }
        if (provider == null) {
            throw new IllegalStateException("Unknown screen " + key);
        }
        return new NavEntryItem(key, provider.contentKey.invoke(key), (Map) provider.metadata.invoke(key), provider.content);
    }

    /** How the keys of one class (or one key) are shown. */
    public static final class Provider {
        public final Function1 contentKey;
        public final Function1 metadata;
        public final Function3 content;

        public Provider(Function1 contentKey, Function1 metadata, Function3 content) {
            this.contentKey = contentKey;
            this.metadata = metadata;
            this.content = content;
        }
    }
}
