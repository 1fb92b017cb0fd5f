// Stands for androidx.lifecycle.MutableLiveData under its shrunk member names: h = setValue, f = postValue,
// d = getValue, e = observe.
package androidx.lifecycle;

public class b0_2 extends MutableLiveData {
    public b0_2() {
    }

    public b0_2(Object value) {
        super(value);
    }

    public void h(Object value) {
        setValue(value);
    }

    public void f(Object value) {
        postValue(value);
    }

    public Object d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer observer) {
        observe(owner, observer);
    }
}
