// Stands for Room's SQLiteConnectionUtil (renamed; r is getTotalChangedRows): the rows the last statement changed.
package com.bumptech.glide;

import app.storage.cursor.SqlRowCursor;
import sqlite.SqlConnection;

public final class f {
    public static int r(SqlConnection connection) {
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
