package com.welsalia.retry.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.welsalia.retry.db.entity.RetryEntity

/** The stored retry entries. */
interface RetryDao {
    suspend fun insert(entity: RetryEntity)

    suspend fun all(): List<RetryEntity>

    suspend fun update(entity: RetryEntity)

    suspend fun delete(entity: RetryEntity)
}

/** The retry entries in the app's SQLite database "retry.db". */
class SqliteRetryDao(context: Context) : SQLiteOpenHelper(context, "retry.db", null, 1), RetryDao {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE retry (id INTEGER PRIMARY KEY AUTOINCREMENT, data TEXT NOT NULL, tag TEXT NOT NULL, " +
                "retry_count INTEGER NOT NULL, retry_max_count INTEGER NOT NULL, create_time INTEGER NOT NULL, " +
                "live_time INTEGER NOT NULL)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    override suspend fun insert(entity: RetryEntity) {
        // insertOrThrow throws on failure instead of returning -1. The id comes from
        // AUTOINCREMENT.
        writableDatabase.insertOrThrow("retry", null, values(entity))
    }

    /**
     * Ordered by id, so entries come back oldest insert first.
     */
    override suspend fun all(): List<RetryEntity> =
        readableDatabase.query("retry", null, null, null, null, null, "id").use { c ->
            generateSequence { if (c.moveToNext()) c else null }.map {
                // Indexes follow the CREATE TABLE column order. Reordering the columns there
                // breaks this mapping.
                RetryEntity(it.getLong(0), it.getString(1), it.getString(2), it.getInt(3), it.getInt(4), it.getLong(5), it.getLong(6))
            }.toList()
        }

    override suspend fun update(entity: RetryEntity) {
        // Matched by id, so an entry already deleted updates no row.
        writableDatabase.update("retry", values(entity), "id = ?", arrayOf(entity.id.toString()))
    }

    override suspend fun delete(entity: RetryEntity) {
        writableDatabase.delete("retry", "id = ?", arrayOf(entity.id.toString()))
    }

    /**
     * id is left out, so insert lets SQLite assign it and update never changes it.
     */
    private fun values(entity: RetryEntity) = ContentValues().apply {
        put("data", entity.data)
        put("tag", entity.tag)
        put("retry_count", entity.retryCount)
        put("retry_max_count", entity.retryMaxCount)
        put("create_time", entity.createTime)
        put("live_time", entity.liveTime)
    }
}
