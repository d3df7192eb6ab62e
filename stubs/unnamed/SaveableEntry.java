/*
 * Stand-in for rememberSaveable's SaveableHolder: the remembered value, the saver that turns it into
 * its saved form, and the registry entry it is saved under. It is remembered in the composer's
 * slots: while in the composition a StateTask of kind 11 (which saves value with saver, the entry
 * being the SaverScope) is registered as the provider for key. A saver built as AppStateHolder sees
 * the entry as its TransformScope.
 */
package unnamed;

import java.util.Arrays;

public final class SaveableEntry implements RememberObserver, TransformScope {
    public ValueSaver saver;
    public Object value;
    private StateSnapshot registry;
    private String key;
    private Object[] inputs;
    private StateTask provider;

    public SaveableEntry(ValueSaver saver, StateSnapshot registry, String key, Object value, Object[] inputs) {
        this.saver = saver;
        this.registry = registry;
        this.key = key;
        this.value = value;
        this.inputs = inputs;
    }

    /** The value, or null when inputs differ from those it was made with. */
    public Object valueIfInputsSame(Object[] inputs) {
        return Arrays.equals(inputs, this.inputs) ? value : null;
    }

    /** Takes this pass's values; a new registry or key moves the registration. */
    public void update(ValueSaver saver, StateSnapshot registry, String key, Object value, Object[] inputs) {
        boolean moved = this.registry != registry || !this.key.equals(key);
        this.saver = saver;
        this.value = value;
        this.inputs = inputs;
        if (moved && provider != null) {
            unregister();
            this.registry = registry;
            this.key = key;
            register();
        } else {
            this.registry = registry;
            this.key = key;
        }
    }

    private void register() {
        if (registry != null) {
            provider = new StateTask((byte) 11);
            provider.payload = this;
            registry.registerProvider(key, provider);
        }
    }

    private void unregister() {
        if (provider != null) {
            registry.unregisterProvider(key, provider);
            provider = null;
        }
    }

    @Override
    public void onRemembered() {
        register();
    }

    @Override
    public void onForgotten() {
        unregister();
    }

    @Override
    public void onAbandoned() {
        unregister();
    }
}
