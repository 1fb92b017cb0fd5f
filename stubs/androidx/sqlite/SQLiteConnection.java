// Stands for androidx.sqlite.SQLiteConnection (sqlite 2.5; the build has 2.1): prepare compiles a statement.
package androidx.sqlite;

import app.storage.cursor.SqlRowCursor;

public interface SQLiteConnection {
    SqlRowCursor prepare(String sql);
}
