/*
 * Row cursor over an SQL statement that binds typed parameters, steps through result rows and
 * reads typed column values; being AutoCloseable, it should be closed after use.
 */
package app.storage.cursor;

public interface SqlRowCursor extends AutoCloseable {
    boolean moveToNext();

    void bindNull(int column);

    /**
     * Argument order here is value then column, unlike bindBlob and bindString, which take the
     * column first; swapping them still compiles when both are numeric.
     */
    void bindLong(long value, int column);

    void bindBlob(int column, byte[] value);

    byte[] getBlob(int column);

    int getColumnCount();

    String getColumnName(int column);

    long getLong(int column);

    boolean isNull(int column);

    String getString(int column);

    void reset();

    void bindString(int column, String value);
}
