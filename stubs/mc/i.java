// kotlin.Result (renamed; a is exceptionOrNull)
package mc;

public final class i {
    public static Throwable a(Object result) {
        return result instanceof h_2 ? ((h_2) result).exception : null;
    }
}
