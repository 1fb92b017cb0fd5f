// org.koin.core.instance.SingleInstanceFactory (readable name)
package instances;

import definitions.Registration;
import org.koin.core.instance.InstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;

public class SharedInstanceFactory {
    public final InstanceFactory factory;

    public SharedInstanceFactory(Registration registration) {
        factory = new SingleInstanceFactory(registration.definition);
    }
}
