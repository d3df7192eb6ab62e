/*
 * Wraps a Java class for code that expects a class source; equality, hash and text all come from
 * the wrapped class.
 */
package unnamed;

public final class ClassReference implements KClassSource {

    public Class jClass;

    @Override
    public final Class getJavaClass() {
        return jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another ClassReference can match, and a null jClass on this side throws.
        return (obj instanceof ClassReference) && jClass.equals(((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return jClass.hashCode();
    }

    @Override
    public final String toString() {
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}
