/*
 * Stand-in for navigation3's rememberDecoratedNavEntries: every entry's content wrapped by the
 * decorators, the first decorator outermost. The content keys of the entries passed last time are
 * remembered; a key that is gone (popped) is reported to each decorator's onPop, the last decorator
 * first, after the pass that no longer shows it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function3;

public final class EntryDecoration {
    private EntryDecoration() {
    }

    public static List decorate(List entries, List decorators, ComposerImpl composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new Keys();
            composer.updateRememberedValue(remembered);
        }
        Keys seen = (Keys) remembered;
        Set<Object> keys = new LinkedHashSet<>();
        ArrayList<NavEntryItem> decorated = new ArrayList<>(entries.size());
        for (Object item : entries) {
            NavEntryItem entry = (NavEntryItem) item;
            keys.add(entry.contentKey);
            NavEntryItem wrapped = entry;
            for (int index = decorators.size() - 1; index >= 0; index--) {
                wrapped = new NavEntryItem(entry.key, entry.contentKey, entry.metadata, new Decorated((EntryDecorator) decorators.get(index), wrapped));
            }
            decorated.add(wrapped);
        }
        ArrayList<Object> popped = new ArrayList<>();
        for (Object key : seen.keys) {
            if (!keys.contains(key)) {
                popped.add(key);
            }
        }
        seen.keys = keys;
        Effects.sideEffect(() -> {
            for (Object key : popped) {
                for (int index = decorators.size() - 1; index >= 0; index--) {
                    ((EntryDecorator) decorators.get(index)).onPop.invoke(key);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        return decorated;
    }

    private static final class Keys {
        Set<Object> keys = new LinkedHashSet<>();
    }

    /** The content of an entry seen through one decorator. */
    private static final class Decorated implements RenderLambda {
        private final EntryDecorator decorator;
        private final NavEntryItem inner;

        Decorated(EntryDecorator decorator, NavEntryItem inner) {
            this.decorator = decorator;
            this.inner = inner;
        }

        @Override
        public Object invoke(Object key, Object composer, Object changed) {
            return ((Function3) decorator.decorate).invoke(inner, composer, 0);
        }
    }
}
