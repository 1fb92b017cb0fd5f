// Stands for androidx.sqlite's FrameworkSQLiteOpenHelper (renamed; k context, l name, m callback,
// n useNoBackupDirectory, o allowDataLossOnRecovery, q writeAheadLoggingEnabled).
package d2;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class i {
    public final Context k;
    public final String l;
    public final SupportSQLiteOpenHelper.Callback m;
    public final boolean n;
    public final boolean o;
    public boolean q;

    public i(Context k, String l, SupportSQLiteOpenHelper.Callback m, boolean n, boolean o) {
        this.k = k;
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
    }
}
