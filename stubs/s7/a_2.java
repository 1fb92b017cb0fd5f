// kotlin.ResultKt (renamed; d is createFailure, n is throwOnFailure)
package s7;

import kotlin.ResultKt;
import mc.h_2;

public final class a_2 {
    public static Object d(Throwable exception) {
        return new h_2(exception);
    }

    public static void n(Object result) {
        if (result instanceof h_2) {
            ResultKt.throwOnFailure(ResultKt.createFailure(((h_2) result).exception));
        }
        ResultKt.throwOnFailure(result);
    }
}
