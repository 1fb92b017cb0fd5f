// Stands for Room's EntityInsertAdapter (Room 2.7; the build has 2.2). Room 2.2 DAOs insert through their own
// database, so the connection passed in is not used: insert hands the entity on to the DAO's insert method.
package androidx.room

import androidx.sqlite.SQLiteConnection

class EntityInsertAdapter<T>(private val insertOne: (T) -> Unit) {
    fun insert(connection: SQLiteConnection, entity: T) = insertOne(entity)
}
