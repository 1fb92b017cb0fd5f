// Stands for Room's EntityInsertAdapter (renamed). Room 2.2 DAOs insert through their own database, so the
// connection passed in is not used: insert hands the entity on to the DAO's insert method.
package workstore

import sqlite.SqlConnection

class InsertAdapter<T>(private val insertOne: (T) -> Unit) {
    fun insert(connection: SqlConnection, entity: T) = insertOne(entity)
}
