// androidx.lifecycle.LifecycleOwner (renamed), the owner type the main screen takes.
package androidx.lifecycle;

public interface s_2 extends LifecycleOwner {
}
