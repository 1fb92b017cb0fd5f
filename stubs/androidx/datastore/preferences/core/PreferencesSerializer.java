// Stands for DataStore's PreferencesSerializer: preferences to and from their file (here Java serialization by name).
package androidx.datastore.preferences.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class PreferencesSerializer {
    public static final PreferencesSerializer INSTANCE = new PreferencesSerializer();

    public MutablePreferences readFrom(InputStream input) throws IOException {
        MutablePreferences preferences = new MutablePreferences();
        try {
            Map<String, Object> stored = (Map<String, Object>) new ObjectInputStream(input).readObject();
            for (Map.Entry<String, Object> entry : stored.entrySet()) {
                preferences.getMap().put(new Preferences.Key(entry.getKey()), entry.getValue());
            }
        } catch (ClassNotFoundException | ClassCastException e) {
            // This throws a plain IOException, where DataStore throws CorruptionException; this
            // stub's DataStoreImpl still passes any IOException to its handler.
            throw new IOException("Unable to parse preferences proto.", e);
        }
        return preferences;
    }

    public void writeTo(MutablePreferences preferences, OutputStream output) throws IOException {
        HashMap<String, Object> stored = new HashMap<>();
        for (Map.Entry<Object, Object> entry : preferences.getMap().entrySet()) {
            stored.put(((Preferences.Key) entry.getKey()).name, entry.getValue());
        }
        ObjectOutputStream stream = new ObjectOutputStream(output);
        stream.writeObject(stored);
        stream.flush();
    }
}
