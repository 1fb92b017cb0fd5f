// Stands for androidx.sqlite's FrameworkSQLiteOpenHelper, its OpenHelper and its DBRefHolder. sqlite-framework 2.1.0
// keeps them package-private and has no data-loss recovery, so OpenHelper hands on to the helper the public factory
// builds.
package sqlite;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class FrameworkSQLiteOpenHelper {
    public final Context context;
    public final String name;
    public final SupportSQLiteOpenHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public boolean writeAheadLoggingEnabled;

    public FrameworkSQLiteOpenHelper(Context context, String name, SupportSQLiteOpenHelper.Callback callback,
            boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    public static final class OpenHelper {
        public final SupportSQLiteOpenHelper helper;

        public OpenHelper(Context context, String name, DBRefHolder dbRef, SupportSQLiteOpenHelper.Callback callback,
                boolean allowDataLossOnRecovery) {
            helper = new FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(name).callback(callback).build());
        }

        public void setWriteAheadLoggingEnabled(boolean enabled) {
            helper.setWriteAheadLoggingEnabled(enabled);
        }
    }

    /** A merged holder, built empty (kind picks the merged type). */
    public static final class DBRefHolder {
        public Object db;

        public DBRefHolder(int kind) {
        }
    }
}
