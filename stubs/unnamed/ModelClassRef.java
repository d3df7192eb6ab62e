/*
 * Stand-in for kotlin.reflect.KClass as the view-model factories take it (create(KClass, extras)).
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ModelClassRef extends ClassRef {
    public ModelClassRef(KClass kClass) {
        super(kClass);
    }

    public Class javaClass() {
        return JvmClassMappingKt.getJavaClass(kClass);
    }
}
