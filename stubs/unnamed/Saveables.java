/*
 * Stand-in for Compose's rememberSaveable and LocalSaveableStateRegistry. The value is remembered
 * in an entry keyed by the composer's compound key hash (radix 36); on its first pass it is
 * restored from the registry (StateSnapshot) through the saver, else made by init; when the inputs
 * change it is made again. While in the composition the entry is the registry's provider for the
 * key, so the registry's performSave saves it. The host view provides the registry (restoreRegistry
 * builds one from the Bundle BundleUtil.fromSnapshot wrote).
 */
package unnamed;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class Saveables {
    public static final StaticProvidableLocal LOCAL_REGISTRY = new StaticProvidableLocal(LocalKey.constant(null));

    /** Saver for values a Bundle holds as they are (autoSaver). */
    public static final ValueSaver AUTO_SAVER = new ValueSaver() {
        @Override
        public Object save(Object scope, Object value) {
            return value;
        }

        @Override
        public Object restore(Object saved) {
            return saved;
        }
    };

    public static Object rememberSaveable(Object[] inputs, ValueSaver saver, Function0 init, ComposerImpl composer, int changed) {
        String key = Long.toString(composer.compoundKeyHash, 36);
        StateSnapshot registry = (StateSnapshot) composer.consume(LOCAL_REGISTRY);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            Object restored = registry != null ? registry.consumeRestored(key) : null;
            Object value = restored != null ? saver.restore(restored) : null;
            remembered = new SaveableEntry(saver, registry, key, value != null ? value : init.invoke(), inputs);
            composer.updateRememberedValue(remembered);
        }
        SaveableEntry entry = (SaveableEntry) remembered;
        Object value = entry.valueIfInputsSame(inputs);
        if (value == null) {
            value = init.invoke();
        }
        entry.update(saver, registry, key, value, inputs);
        return value;
    }

    /** A registry restored from a Bundle made by BundleUtil.fromSnapshot (null: nothing saved). */
    @SuppressWarnings({"unchecked", "deprecation"})
    public static StateSnapshot restoreRegistry(Bundle saved) {
        HashMap<String, List<Object>> restored = new HashMap<>();
        if (saved != null) {
            for (String key : saved.keySet()) {
                restored.put(key, (List<Object>) saved.get(key));
            }
        }
        return new StateSnapshot(restored);
    }

    /** A saver built as AppStateHolder: first saves (TransformFunction), second restores (Function1). */
    static ValueSaver saverOf(AppStateHolder holder) {
        return new ValueSaver() {
            @Override
            public Object save(Object scope, Object value) {
                return holder.transform((TransformScope) scope, value);
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object restore(Object saved) {
                return ((Function1<Object, Object>) holder.second).invoke(saved);
            }
        };
    }
}
