// Stands for firebase-components' ComponentNode: a the component, b what it depends on, c what depends on it.
package y8;

import java.util.HashSet;
import java.util.Set;

public final class g_2 {
    public final b_2 a;
    public final Set b = new HashSet();
    public final Set c = new HashSet();

    public g_2(b_2 a) {
        this.a = a;
    }
}
