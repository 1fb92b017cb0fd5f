// Stands for DataStore's PreferenceDataStoreSingletonDelegate: the store of one name, built once (INSTANCE) under lock.
package androidx.datastore.preferences;

public final class PreferenceDataStoreSingletonDelegate {
    public final String name;
    public final Object handler;
    public final Object produceMigrations;
    public final Object scope;
    public final Object lock = new Object();
    public volatile Object INSTANCE;

    public PreferenceDataStoreSingletonDelegate(String name, Object handler, Object produceMigrations, Object scope) {
        this.name = name;
        this.handler = handler;
        this.produceMigrations = produceMigrations;
        this.scope = scope;
    }
}
