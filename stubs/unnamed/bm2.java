/*
 * Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name the model
 * companions use.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class bm2 {
    private bm2() {
    }

    public static lt a(Class type) {
        return new lt(Reflection.getOrCreateKotlinClass(type));
    }
}
