// kotlin.jvm.functions.Function0 (renamed; a is invoke, as in bd.a_2)
package bd;

public interface Function0 extends a_2 {
}
