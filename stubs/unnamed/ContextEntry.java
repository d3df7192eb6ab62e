/*
 * Stand-in for kotlin.coroutines.CoroutineContext.Element: a view over a real element; every call
 * goes to it, so folding an entry into a context adds the real element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class ContextEntry implements CoroutineContext.Element {
    public final CoroutineContext.Element element;

    public ContextEntry(CoroutineContext.Element element) {
        this.element = element;
    }

    @Override
    public Key<?> getKey() {
        return element.getKey();
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return element.get(key);
    }

    @Override
    public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return element.fold(initial, operation);
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        return element.plus(context);
    }

    @Override
    public CoroutineContext minusKey(Key<?> key) {
        return element.minusKey(key);
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
