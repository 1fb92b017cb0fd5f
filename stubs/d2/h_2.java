// Stands for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper (renamed). sqlite-framework 2.1.0 keeps it
// package-private and has no data-loss recovery, so this hands on to the helper its public factory builds.
package d2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class h_2 {
    public final SupportSQLiteOpenHelper helper;

    public h_2(Context context, String name, ga.c_2 dbRef, SupportSQLiteOpenHelper.Callback callback,
            boolean allowDataLossOnRecovery) {
        helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                .name(name).callback(callback).build());
    }

    public void setWriteAheadLoggingEnabled(boolean enabled) {
        helper.setWriteAheadLoggingEnabled(enabled);
    }
}
