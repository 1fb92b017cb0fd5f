// Stands for DataStore's preferences file check (merged; kind 13): the file must end in .preferences_pb.
package datastore;

import java.io.File;

public final class PreferencesFileCheck implements bd.a_2 {
    public final int kind;
    public final bd.a_2 produceFile;

    public PreferencesFileCheck(int kind, bd.a_2 produceFile) {
        this.kind = kind;
        this.produceFile = produceFile;
    }

    @Override
    public Object a() {
        File file = (File) produceFile.a();
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1);
        if (!extension.equals("preferences_pb")) {
            throw new IllegalStateException("File extension for file: " + file + " does not match required extension for Preferences file: preferences_pb");
        }
        return file.getAbsoluteFile();
    }
}
