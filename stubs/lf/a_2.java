// org.koin.core.instance.FactoryInstanceFactory (renamed)
package lf;

import instances.NewInstanceFactory;

public final class a_2 extends NewInstanceFactory {
    public a_2(jf.b_2 registration) {
        super(registration);
    }
}
