// Stands for DataStore's PreferencesSerializer: preferences to and from their file (here Java serialization by name).
package app.coroutines;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

public final class i {
    public static final i a = new i();

    public x0.c_2 readFrom(InputStream input) throws IOException {
        x0.c_2 preferences = new x0.c_2();
        try {
            Map<String, Object> stored = (Map<String, Object>) new ObjectInputStream(input).readObject();
            for (Map.Entry<String, Object> entry : stored.entrySet()) {
                preferences.getMap().put(new f(entry.getKey()), entry.getValue());
            }
        } catch (ClassNotFoundException | ClassCastException e) {
            throw new IOException("Unable to parse preferences proto.", e);
        }
        return preferences;
    }

    public void writeTo(Flagged preferences, OutputStream output) throws IOException {
        HashMap<String, Object> stored = new HashMap<>();
        for (Map.Entry<Object, Object> entry : preferences.getMap().entrySet()) {
            stored.put(((f) entry.getKey()).name, entry.getValue());
        }
        ObjectOutputStream stream = new ObjectOutputStream(output);
        stream.writeObject(stored);
        stream.flush();
    }
}
