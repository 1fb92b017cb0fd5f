// Stands for DataStore's Preferences: its Key, the name of one preference.
package androidx.datastore.preferences.core;

public abstract class Preferences {
    public static final class Key {
        public final String name;

        public Key(String name) {
            this.name = name;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Key && name.equals(((Key) other).name);
        }

        @Override
        public int hashCode() {
            return name.hashCode();
        }
    }
}
