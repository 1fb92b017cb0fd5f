// Stands for Firebase Messaging's auto-init holder: the stored flag and the sync it starts.
package tracker;

public abstract class SessionHost {
    /** Where the flag is stored. */
    public interface Preferences {
        void set(String key, boolean value);
    }

    public final Preferences preferences;
    public final String key;

    public SessionHost(Preferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    public abstract void refresh();
}
