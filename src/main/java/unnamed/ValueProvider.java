/*
 * Combines ReadableProperty and Function0 and adds a no-argument get.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends ReadableProperty, Function0<Object> {
    Object get();
}
