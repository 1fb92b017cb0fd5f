// Stands for DataStore's produceFile lambda (merged; kind 2): context.preferencesDataStoreFile(name).
package datastore;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;

import java.io.File;

public final class PreferencesFileProducer implements bd.a_2 {
    public final Context context;
    public final int kind;
    public final Object delegate;

    public PreferencesFileProducer(Context context, int kind, Object delegate) {
        this.context = context;
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public Object a() {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + ((PreferenceDataStoreSingletonDelegate) delegate).name + ".preferences_pb");
    }
}
