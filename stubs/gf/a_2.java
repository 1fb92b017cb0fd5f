// Stands for DataStore's produceFile lambda (merged; kind 2): context.preferencesDataStoreFile(name).
package gf;

import android.content.Context;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class a_2 implements Function0 {
    public final Context context;
    public final int kind;
    public final Object delegate;

    public a_2(Context context, int kind, Object delegate) {
        this.context = context;
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object invoke() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + ((r8.o_2) delegate).name + ".preferences_pb");
    }
}
