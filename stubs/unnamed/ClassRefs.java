/*
 * Stand-in for kotlin.jvm.internal.Reflection.getOrCreateKotlinClass (X::class), under the two
 * names the ui code calls it by.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static ClassRef of(Class type) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(type));
    }

    public static ClassRef classOf(Class type) {
        return of(type);
    }
}
