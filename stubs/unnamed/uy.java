/*
 * Stand-in for a Compose composable lambda: called with the composer and the changed flags.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public interface uy extends Function2<Object, Object, Object> {
}
