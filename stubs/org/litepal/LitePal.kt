// Stand-in for LitePal (not served by Maven Central): the app's queries, run on Android's SQLite.
// Table: the class's simple name in lower case; columns: its (String) fields' names in lower case.
package org.litepal

import android.content.Context
import android.database.sqlite.SQLiteDatabase

object LitePal {
    private lateinit var database: SQLiteDatabase

    fun initialize(context: Context) {
        database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null)
    }

    fun getDatabase() = database

    /** The WHERE clause, then its arguments. */
    fun where(vararg conditions: String) = FluentQuery(conditions)

    fun limit(value: Int) = FluentQuery().limit(value)

    fun <T> findAll(modelClass: Class<T>) = FluentQuery().find(modelClass)
}

class FluentQuery(private val conditions: Array<out String> = emptyArray()) {
    private var limit = -1
    private var offset = 0

    fun limit(value: Int) = apply { limit = value }

    fun offset(value: Int) = apply { offset = value }

    fun <T> find(modelClass: Class<T>): List<T> {
        val where = if (conditions.isEmpty()) "" else " WHERE " + conditions[0]
        val sql = "SELECT * FROM ${modelClass.simpleName.lowercase()}$where LIMIT $limit OFFSET $offset"
        val constructor = modelClass.declaredConstructors.first()
        val rows = ArrayList<T>()
        LitePal.getDatabase().rawQuery(sql, conditions.drop(1).toTypedArray()).use { cursor ->
            while (cursor.moveToNext()) {
                @Suppress("UNCHECKED_CAST")
                val row = constructor.newInstance(*Array(constructor.parameterCount) { "" }) as T
                for (field in modelClass.declaredFields) {
                    val column = cursor.getColumnIndex(field.name.lowercase())
                    if (column < 0) continue
                    field.isAccessible = true
                    field.set(row, cursor.getString(column))
                }
                rows.add(row)
            }
        }
        return rows
    }
}
