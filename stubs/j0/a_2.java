// Stands for Play services' Api (com.google.android.gms.common.api.Api): name, client builder and key.
package j0;

public final class a_2 {
    public final String name;
    public final g8.b_2 clientBuilder;
    public final f8.a0_2 clientKey;

    public a_2(String name, g8.b_2 clientBuilder, f8.a0_2 clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }
}
