/*
 * Stand-in for kotlin's Result checks in decompiled suspend bodies: a failed result is thrown, any
 * other value is the value itself.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultChecks {
    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object resolve(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
