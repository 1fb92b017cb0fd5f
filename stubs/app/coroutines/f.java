// Stands for DataStore's Preferences.Key (renamed): the name of one preference.
package app.coroutines;

public final class f {
    public final String name;

    public f(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof f && name.equals(((f) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
