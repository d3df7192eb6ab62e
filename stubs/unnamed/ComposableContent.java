/*
 * Stand-in for a Compose composable lambda: called with the composer and the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface ComposableContent extends Function2<Object, Object, Object> {
    /**
     * A composable lambda of two parameters (scope, value), called by the decompiled code through
     * this (Compose's four-argument invoke): the object is then a four-argument function (scope,
     * value, composer, changed).
     */
    default Object invokeComposable(Object scope, Object value, Object composer, int changed) {
        return ((kotlin.jvm.functions.Function4) this).invoke(scope, value, composer, changed);
    }
}
