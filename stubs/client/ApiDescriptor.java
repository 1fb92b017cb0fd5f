// Stand-in for Play services' Api (com.google.android.gms.common.api.Api): the descriptor of a client API, its name,
// client builder and key.
package client;

import com.google.android.gms.common.api.AbstractClientBuilder;
import com.google.android.gms.common.api.ClientKey;

public final class ApiDescriptor {
    public final String name;
    public final AbstractClientBuilder clientBuilder;
    public final ClientKey clientKey;

    public ApiDescriptor(String name, AbstractClientBuilder clientBuilder, ClientKey clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
