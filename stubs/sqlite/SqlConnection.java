// androidx.sqlite.SQLiteConnection (readable name): prepare compiles a statement
package sqlite;

import app.storage.cursor.SqlRowCursor;

public interface SqlConnection {
    SqlRowCursor prepare(String sql);
}
