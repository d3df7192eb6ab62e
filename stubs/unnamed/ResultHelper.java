/*
 * Stand-in for kotlin's Result check in decompiled suspend bodies: a failed result is thrown.
 */
package unnamed;

import kotlin.ResultKt;

public final class ResultHelper {
    private ResultHelper() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
