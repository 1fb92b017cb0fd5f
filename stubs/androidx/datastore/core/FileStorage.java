// Stands for DataStore's FileStorage: reads and writes one preferences file (activeFiles is the set of files in use).
package androidx.datastore.core;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.PreferencesSerializer;

import datastore.SingleProcessCoordinatorProducer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

public final class FileStorage {
    public static final Set<String> activeFiles = new HashSet<>();
    public final PreferencesSerializer serializer;
    public final SingleProcessCoordinatorProducer coordinatorProducer;
    public final bd.a_2 produceFile;

    public FileStorage(PreferencesSerializer serializer, SingleProcessCoordinatorProducer coordinatorProducer, bd.a_2 produceFile) {
        this.serializer = serializer;
        this.coordinatorProducer = coordinatorProducer;
        this.produceFile = produceFile;
    }

    public MutablePreferences read() throws IOException {
        File file = (File) produceFile.a();
        if (!file.exists()) {
            return new MutablePreferences();
        }
        try (FileInputStream input = new FileInputStream(file)) {
            return serializer.readFrom(input);
        }
    }

    public void write(MutablePreferences preferences) throws IOException {
        File file = (File) produceFile.a();
        file.getParentFile().mkdirs();
        File scratch = new File(file.getPath() + ".tmp");
        try (FileOutputStream output = new FileOutputStream(scratch)) {
            serializer.writeTo(preferences, output);
            output.getFD().sync();
        }
        if (!scratch.renameTo(file)) {
            throw new IOException("Unable to rename " + scratch + " to " + file);
        }
    }
}
