// Stands for DataStore's preferences file check (merged; kind 13): the file must end in .preferences_pb.
package datastore;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class PreferencesFileCheck implements Function0 {
    public final int kind;
    public final Function0 produceFile;

    public PreferencesFileCheck(int kind, Function0 produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }

    @Override
    public Object invoke() {
        File file = (File) produceFile.invoke();
        String name = file.getName();
        // With no dot this yields the whole name, so a file named just preferences_pb passes,
        // where Kotlin's File.extension gives an empty string.
        String extension = name.substring(name.lastIndexOf('.') + 1);
        if (!extension.equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
