// Stands for DataStore's FileStorage: reads and writes one preferences file (d is the set of files in use).
package t0;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import kotlin.jvm.functions.Function0;

public final class f0_2 {
    public static final Set<String> d = new HashSet<>();
    public final app.coroutines.i serializer;
    public final e0_2 coordinatorProducer;
    public final Function0 produceFile;

    public f0_2(app.coroutines.i serializer, e0_2 coordinatorProducer, Function0 produceFile) {
        this.serializer = serializer;
        this.coordinatorProducer = coordinatorProducer;
        this.produceFile = produceFile;
    }

    public x0.c_2 read() throws IOException {
        File file = (File) produceFile.invoke();
        if (!file.exists()) {
            return new x0.c_2();
        }
        try (FileInputStream input = new FileInputStream(file)) {
            return serializer.readFrom(input);
        }
    }

    public void write(app.coroutines.Flagged preferences) throws IOException {
        File file = (File) produceFile.invoke();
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
