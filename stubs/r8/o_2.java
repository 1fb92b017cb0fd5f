// Stands for DataStore's PreferenceDataStoreSingletonDelegate: the store of one name, built once under lock b (c).
package r8;

public final class o_2 {
    public final String name;
    public final Object handler;
    public final Object produceMigrations;
    public final Object scope;
    public final Object b = new Object();
    public volatile Object c;

    public o_2(String name, Object handler, Object produceMigrations, Object scope) {
        this.name = name;
        this.handler = handler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
