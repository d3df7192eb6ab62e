/*
 * Stand-in for kotlin.reflect.KClass as the app passes class references around: it carries the
 * real KClass (from Reflection.getOrCreateKotlinClass), which is what kotlinx.serialization and
 * the route registry compare. Two refs are equal when their classes are.
 */
package unnamed;

import kotlin.reflect.KClass;

public class ClassRef {
    public final KClass kClass;

    public ClassRef(KClass kClass) {
        this.kClass = kClass;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ClassRef && kClass.equals(((ClassRef) other).kClass);
    }

    @Override
    public final int hashCode() {
        return kClass.hashCode();
    }

    @Override
    public final String toString() {
        return kClass.toString();
    }
}
