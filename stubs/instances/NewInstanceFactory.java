// org.koin.core.instance.FactoryInstanceFactory (readable name)
package instances;

import definitions.Registration;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.InstanceFactory;

public class NewInstanceFactory {
    public final InstanceFactory factory;

    public NewInstanceFactory(Registration registration) {
        factory = new FactoryInstanceFactory(registration.definition);
    }
}
