// kotlin.reflect.KProperty (renamed)
package hd;

public interface c_2 extends kotlin.reflect.KProperty {
}
