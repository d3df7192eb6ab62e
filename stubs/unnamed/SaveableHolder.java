/*
 * Stand-in for Compose's SaveableStateHolder (rememberSaveableStateHolder): keeps the saveable
 * state of content shown under a key (a navigation entry) while the content is gone, and gives it
 * back when content with that key is shown again. Each shown key gets a child registry
 * (StateSnapshot) provided as LOCAL_REGISTRY; when the content leaves, its registry's saved values
 * are kept under the key. The holder is itself saved through SAVER.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class SaveableHolder {
    private static final int CONTENT_KEY = 207;

    public static final StateSaver SAVER = new StateSaver() {
        @Override
        public Object save(Object scope, Object value) {
            return ((SaveableHolder) value).saveAll();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object restore(Object saved) {
            return new SaveableHolder((Map<Object, Map<String, List<Object>>>) saved);
        }
    };

    private final Map<Object, Map<String, List<Object>>> savedStates;
    private final Map<Object, StateSnapshot> registries = new LinkedHashMap<>();

    public SaveableHolder(Map<Object, Map<String, List<Object>>> savedStates) {
        this.savedStates = savedStates;
    }

    /** Composes content under key with the saveable state kept for key. */
    public void SaveableStateProvider(Object key, Function2 content, ComposerImpl composer, int changed) {
        composer.startMovableGroup(CONTENT_KEY, key);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new StateSnapshot(savedStates.get(key));
            composer.updateRememberedValue(remembered);
        }
        StateSnapshot registry = (StateSnapshot) remembered;
        LocalProviders.provide(Saveables.LOCAL_REGISTRY.provides(registry), content, composer, 0);
        // The composer forgets a leaving group's observers newest first, its own slots after its children's: in
        // a group after the content's, the effect saves the registry before the content's saveable entries leave it.
        composer.startReplaceGroup(CONTENT_KEY);
        Effects.disposableEffect(kotlin.Unit.INSTANCE, scope -> {
            savedStates.remove(key);
            registries.put(key, registry);
            return ((EffectScope) scope).onDispose(() -> {
                if (registries.remove(key) == registry) {
                    saveInto(savedStates, key, registry);
                }
                return kotlin.Unit.INSTANCE;
            });
        }, composer);
        composer.end(false);
        composer.end(false);
    }

    /** Drops the state kept for key (content shown under it keeps its state until it leaves). */
    public void removeState(Object key) {
        if (registries.remove(key) == null) {
            savedStates.remove(key);
        }
    }

    /** The saved state of every key, shown or not; null when there is none. */
    private Map<Object, Map<String, List<Object>>> saveAll() {
        HashMap<Object, Map<String, List<Object>>> all = new HashMap<>(savedStates);
        for (Map.Entry<Object, StateSnapshot> entry : registries.entrySet()) {
            saveInto(all, entry.getKey(), entry.getValue());
        }
        return all.isEmpty() ? null : all;
    }

    private static void saveInto(Map<Object, Map<String, List<Object>>> states, Object key, StateSnapshot registry) {
        Map<String, List<Object>> saved = registry.performSave();
        if (saved.isEmpty()) {
            states.remove(key);
        } else {
            states.put(key, saved);
        }
    }
}
