// Stands for firebase-components' Component: b the provided types, c the dependencies, e the kind (0 = value).
package y8;

import java.util.Set;

public final class b_2 {
    public final Set b;
    public final Set c;
    public final int e;

    public b_2(Set b, Set c, int e) {
        this.b = b;
        this.c = c;
        this.e = e;
    }

    @Override
    public String toString() {
        return "Component" + b;
    }
}
