/*
 * Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under the name the model
 * companions use.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class KClassRefFactory {
    private KClassRefFactory() {
    }

    public static SerialClassRef getOrCreateKotlinClass(Class type) {
        return new SerialClassRef(Reflection.getOrCreateKotlinClass(type));
    }
}
