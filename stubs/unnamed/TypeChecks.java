/*
 * Stand-in for kotlin's TypeIntrinsics.beforeCheckcastToFunctionOfArity: throws
 * ClassCastException unless the object is a function of the given arity (kotlin does the check).
 */
package unnamed;

public final class TypeChecks {
    private TypeChecks() {
    }

    public static Object checkArity(int arity, Object function) {
        return kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity);
    }
}
