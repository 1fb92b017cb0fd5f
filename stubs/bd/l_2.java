// kotlin.jvm.functions.Function1 (renamed; j is invoke)
package bd;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
    Object j(Object p1);

    @Override
    default Object invoke(Object p1) {
        return j(p1);
    }
}
