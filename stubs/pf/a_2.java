// org.koin.core.qualifier.Qualifier (renamed): holds the Koin qualifier
package pf;

import org.koin.core.qualifier.Qualifier;

public class a_2 {
    public final Qualifier qualifier;

    public a_2(Qualifier qualifier) {
        this.qualifier = qualifier;
    }
}
