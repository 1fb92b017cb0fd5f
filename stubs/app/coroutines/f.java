// Stands for DataStore's Preferences.Key (renamed): the name of one preference.
package app.coroutines;

public final class f {
    public final String name;

    public f(String name) {
        this.name = name;
    }
}
