// Stands for Room's SQLiteConnectionUtil (Room 2.7; the build has 2.2): getTotalChangedRows, the rows the last
// statement changed.
package androidx.room.util;

import androidx.sqlite.SQLiteConnection;

import app.storage.cursor.SqlRowCursor;

public final class SQLiteConnectionUtil {
    public static int getTotalChangedRows(SQLiteConnection connection) {
        SqlRowCursor statement = connection.prepare("SELECT changes()");
        try {
            statement.moveToNext();
            return (int) statement.getLong(0);
        } finally {
            try {
                statement.close();
            } catch (Exception ignored) {
            }
        }
    }
}
