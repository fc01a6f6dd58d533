/*
 * Lazily builds one Room database named "history_table" from the application context and hands out
 * its HistoryDao, and every caller shares the cached instance.
 */
package com.galtevik.generator.barcodescanner.app2023.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.HistoryDao

abstract class HistoryDatabase : RoomDatabase() {

    abstract fun getHistoryDao(): HistoryDao

    companion object {

        private var instance: HistoryDatabase? = null

        /**
         * Synchronized on the companion, so two first callers cannot both see null and build two
         * databases.
         */
        @Synchronized
        fun getDatabase(context: Context): HistoryDatabase  {
            if (instance == null) {
                instance = Room.databaseBuilder(
                    context.applicationContext,
                    HistoryDatabase::class.java,
                    "history_table")
                    .allowMainThreadQueries().build()
            }
            return instance!!
        }
    }

}
